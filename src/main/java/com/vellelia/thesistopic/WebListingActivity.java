package com.vellelia.thesistopic;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class sends request to the server in order to fetch all topics that match the search. 
 *
 */
public class WebListingActivity extends Activity {

	/**
	 * The search keyword is posted to this endpoint as the form field "search".
	 */
	private String url = "http://thesis-topics.example/android.php";
	private ListView myListView;
	private ProgressDialog pDialog;
	private String jsonResult;
	private String searchedKeyword;
	
	private AdView gView;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_listing);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		searchedKeyword = AbstractLib.getSearchKeyword(this, "SEARCH_STRING");
		
		myListView = (ListView) findViewById(R.id.websearchlist);

		// Check for internet connection
		boolean isNetworkAvailable = isNetworkAvailable(this
				.getApplicationContext());
		// With no connection only a toast is shown. No request is sent and no ad is loaded, so
		// gView stays null for onDestroy.
		if (isNetworkAvailable == false) {
			Toast.makeText(
					getApplicationContext(),
					"There is no available internet connection. Please check your connection",
					Toast.LENGTH_LONG).show();
		} else {
			// Open a thread instantiate an asynctask class
			AsynLoadSearch myAsync = new AsynLoadSearch();
			// The url becomes params[0] in doInBackground.
			myAsync.execute(url);
			
			// Admob -  Here we find the layout id of the adview and initiate th adview class
			gView = (AdView) this.findViewById(R.id.adgview);
			AdRequest adRequest = new AdRequest();
			gView.loadAd(adRequest);
		}
		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.web_listing, menu);
		return true;
	}

	/**
	 * Asynchronous class for accessing internet. 
	 * Set in the background thread. 
	 *
	 */
	private class AsynLoadSearch extends AsyncTask<String, Void, String> {

		/**
		 * Runs off the UI thread. The body is stored in jsonResult, not returned, so the result is
		 * always null. On an IOException, jsonResult keeps its previous value, which is null on
		 * the first run.
		 */
		@Override
		protected String doInBackground(String... params) {
			// Create connection
			System.out.println("The url parameter passed is " + params[0]);
			HttpParams httpParameters = new BasicHttpParams();
			// Set the timeout in milliseconds until a connection is
			// established
			int timeoutConnection = 5000;
			// Connecting and each wait for data are each capped at 5000 ms. A stalled server
			// surfaces as an IOException after about 5 s.
			HttpConnectionParams.setConnectionTimeout(httpParameters,
					timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT)
			int timeoutSocket = 5000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			HttpPost httpPost = new HttpPost(params[0]);
			try {
				// Capacity 2, but only the single "search" pair is added.
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
						2);
				nameValuePairs.add(new BasicNameValuePair("search",
						searchedKeyword));

				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				HttpResponse response = httpClient.execute(httpPost);

				// The status code is not inspected, so any response body is stored and later
				// parsed as JSON.
				jsonResult = inputStreamToString(
						response.getEntity().getContent()).toString();

			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		// What to do before the background thread starts
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(WebListingActivity.this);
			pDialog.setMessage("Search for topics. Please wait...");
			pDialog.setIndeterminate(false);
			// Not cancelable: the screen stays blocked until onPostExecute dismisses the dialog.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		// This is actually sharing the UI thread and putting some real data
		// into the listview. Work with data from the background thread
		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed before the list is rebuilt from jsonResult.
			pDialog.dismiss();
			super.onPostExecute(result);
			// put the result data to UI
			listSearchUpdate();
		}

	}

	private StringBuilder inputStreamToString(InputStream is) {
		String rLine = "";
		StringBuilder answer = new StringBuilder();
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		try {
			// readLine drops line breaks, so lines are joined with no separator. JSON forbids raw
			// line breaks inside strings, so the text stays parseable.
			while ((rLine = br.readLine()) != null) {
				answer.append(rLine);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return answer;
	}

	// Method for populating the ListView
	private void listSearchUpdate() {

		List<Map<String, String>> thesistopics = new ArrayList<Map<String, String>>();
		try {
			// No response when the request failed
			if (jsonResult != null) {
				JSONObject jsonRes = new JSONObject(jsonResult);
				// The response must hold an array under "thesis_topic". getJSONArray throws a
				// JSONException when the key is missing or is not an array.
				JSONArray jsonMainNode = jsonRes.getJSONArray("thesis_topic");

				for (int i = 0; i < jsonMainNode.length(); i++) {
					JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
					// optString gives "" when "topics" is absent, so the row shows empty text.
					String name = jsonChildNode.optString("topics");
					// Each row is a one-entry map, e.g. {"topics": title}.
					thesistopics.add(thesisTopics("topics", name));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// If nothing parsed, an empty list is still set, so the ListView shows no rows.
		@SuppressWarnings({ "deprecation", "unchecked" })
		ListAdapter list = new JsonAdapter(getApplicationContext(),
				R.id.topicname, thesistopics);

		
		myListView.setAdapter(list);
	}

	// Method for inputing values into our list
		private HashMap<String, String> thesisTopics(String name, String value) {
			HashMap<String, String> topics = new HashMap<String, String>();

			topics.put(name, value);
			return topics;
		}
	
	// Check if network is available
		public boolean isNetworkAvailable(Context context) { 
		    ConnectivityManager connectivityManager 
		          = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
		    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo(); 
		    // True only when an active network reports connected. This does not show that the
		    // server is reachable.
		    return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
		} 
	
	// Google analytics.
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onDestroy() {
		// gView stays null when onCreate found no connection.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}

}
