/*
 * Sends a new thesis topic to a remote endpoint and reports the server's answer. The button
 * handler checks the network and the input length, stores the text in inputString and starts
 * AsynLoadSearch. That task shows a blocking progress dialog, posts inputString as the form field
 * insertvalue, and leaves the raw reply in jsonResult instead of returning it. On the UI thread,
 * onPostExecute dismisses the dialog and calls listSearchUpdate, which parses jsonResult and
 * passes the success flag to thesisTopicInsertResponse for a toast. The banner ad and analytics
 * tracking follow the activity lifecycle.
 */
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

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

public class ShareTopicsActivity extends Activity {

	private EditText maddInputText;
	private ProgressDialog pDialog;
	private AdView gView;
	
	/**
	 * The endpoint is passed to the task as its single parameter, and doInBackground reads it as
	 * arg0[0].
	 */
	private String url = "http://topics-server.example/inserttopic.php";
	/**
	 * Written by the click handler before the task starts, then read by doInBackground on its
	 * worker thread.
	 */
	private String inputString;	
	/**
	 * Carries the server reply from the background thread to listSearchUpdate, because
	 * doInBackground always returns null.
	 */
	private String jsonResult;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_topics);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		maddInputText = (EditText) findViewById(R.id.addinputtopic);
		Button addTopicButton = (Button) findViewById(R.id.addttopic);
		
		addTopicButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				//check internet connection
				boolean isNetworkAvailable = isNetworkAvailable(getApplicationContext());
				if (!isNetworkAvailable) {
					Toast.makeText(getApplicationContext(), "There is no available internet connection. Please check your connection", Toast.LENGTH_LONG).show();
				}
				else{	
			 inputString = maddInputText.getText().toString();
				// Only the empty string is caught here, since getText().toString() does not yield
				// null.
				if(inputString.equals("") || inputString.equals(null)){
					Toast.makeText(ShareTopicsActivity.this, "Search Field Must Be Filled", Toast.LENGTH_SHORT).show();				
				}else if(inputString.length() < 16){
					Toast.makeText(getApplicationContext(), "Input field length is too short", Toast.LENGTH_LONG).show();
				}else{
					
					AsynLoadSearch myAsync = new AsynLoadSearch();
					myAsync.execute(url);
					
				}
				}
			}
		});
		
		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest();
	    gView.loadAd(adRequest);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.share_topics, menu);
		return true;
	}
	private class AsynLoadSearch extends AsyncTask<String, Void, String>{

		@Override
		protected String doInBackground(String... arg0) { 
			
			System.out.println("The url parameter passed is "+arg0[0]);
			StringBuilder sb = null;
			HttpParams httpParameters = new BasicHttpParams();
			// Both the connect wait and the read wait stop after 5000 ms, and a timeout arrives as
			// an IOException caught below.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);
			
			HttpClient httpClient = new DefaultHttpClient(httpParameters); 
			HttpPost httpPost = new HttpPost(arg0[0]);
			// A failed request leaves jsonResult null, so no earlier reply is taken for it.
			jsonResult = null;
		    // Add your data
		    
			try {
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
				nameValuePairs.add(new BasicNameValuePair("insertvalue", inputString));
				// The pair is sent as a form-encoded body, for example
				// insertvalue=Machine+learning.
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				//Execute and get the response
				HttpResponse response = httpClient.execute(httpPost);
		        
				// getContent streams the response body, and inputStreamToString reads it to the
				// end.
				sb = inputStreamToString(response.getEntity().getContent());
			
				// If an exception is caught, this line is skipped and jsonResult stays null.
				jsonResult = sb.toString();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}	
			
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ShareTopicsActivity.this);
			pDialog.setMessage("Adding new topic. Please wait...");
			pDialog.setIndeterminate(false);
			// The user cannot dismiss the dialog, so the screen stays blocked until onPostExecute
			// closes it.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is closed before the reply is parsed, so it also goes away when the
			// request failed.
			pDialog.dismiss();
			super.onPostExecute(result);
			listSearchUpdate();
		}
		
	}
	
	private StringBuilder inputStreamToString(InputStream is) {
		
		StringBuilder answer = new StringBuilder();
		String rLine = "";
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		
		try{
			// readLine strips line endings, so a reply of several lines is joined into one string.
			// A read error keeps whatever was read before it.
			while ((rLine = br.readLine()) != null) {
				answer.append(rLine);
			}
		}
		catch (IOException e) {
			e.printStackTrace();	
		}
		 return answer;
	}

	private void listSearchUpdate() {	
		
		// no response when the request failed
		if (jsonResult == null) {
			return;
		}
		try {
			JSONObject jsonResponse = new JSONObject(jsonResult);
			// The reply must look like {"thesis_topic":[{"success":"1"}]}. Only the first array
			// element is read. Any other reply throws a JSONException and shows nothing.
			JSONArray jsonMainNode = jsonResponse.getJSONArray("thesis_topic");
			JSONObject jsonChildNode = jsonMainNode.getJSONObject(0);

			String success = jsonChildNode.optString("success");
			thesisTopicInsertResponse(success.trim());
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void thesisTopicInsertResponse(String success) {
		// The field is cleared for any reply that reaches here. A success value other than "0" or
		// "1" shows no toast.
		maddInputText.setText("");
		if(success.equals("0"))
			Toast.makeText(this,"Error, topic failed to be inserted in the database", Toast.LENGTH_SHORT).show();				
				
		if(success.equals("1"))
			Toast.makeText(this,"Topic successfully added. Thank you", Toast.LENGTH_SHORT).show();
	}
	
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// A null NetworkInfo means no network is active, which counts as offline.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	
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
		if(gView != null){
			gView.destroy();
		}
		super.onDestroy();
	}
	
}
