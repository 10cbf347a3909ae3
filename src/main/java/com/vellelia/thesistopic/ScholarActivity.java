/*
 * Lets the user search Google Scholar from a portrait screen. The button handler first checks for
 * an active network, then checks the typed text, and then opens the results page in whatever app
 * handles ACTION_VIEW for that URL. A banner ad is loaded in onCreate and destroyed in onDestroy.
 * Analytics tracking follows onStart and onStop.
 */
package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

public class ScholarActivity extends Activity {

	private EditText scholarInput;
	private AdView gView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scholar);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Search for Research Papers");
		
		scholarInput = (EditText) findViewById(R.id.scholarbox);
		Button searchButton = (Button) findViewById(R.id.scholarbutton);
		
		searchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//check internet connection
				boolean isNetworkAvailable = isNetworkAvailable(getApplicationContext());
				// With no connection, only a toast is shown and the typed text is kept.
				if (!isNetworkAvailable) {
					Toast.makeText(getApplicationContext(), "There is no available internet connection. Please check your connection", Toast.LENGTH_LONG).show();
				}
				else{
					
				String searchInput = scholarInput.getText().toString();

				if(searchInput.equals("")){
					Toast.makeText(getApplicationContext(), "The input field must be filled", Toast.LENGTH_LONG).show();				
				}else if(searchInput.length() < 6){
					Toast.makeText(getApplicationContext(), "Input field length is too short", Toast.LENGTH_LONG).show();				
				}else{
					// Uri.encode escapes the text so it forms one query parameter. For example,
					// "deep learning" becomes q=deep%20learning.
					String queryString = "http://scholar.google.com/scholar?q="+Uri.encode(searchInput);
					Uri uri = Uri.parse(queryString);
					Intent searchIntent = new Intent(Intent.ACTION_VIEW, uri);
					// The field is cleared before the results open, so it is empty when the user
					// comes back.
					scholarInput.setText("");
					startActivity(searchIntent);					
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
		getMenuInflater().inflate(R.menu.scholar, menu);
		return true;
	}
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so both checks are needed
		// before reporting a connection.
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
