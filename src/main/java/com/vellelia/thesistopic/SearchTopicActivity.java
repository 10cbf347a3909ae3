/*
 * Takes a search term on a portrait screen and passes it to WebListingActivity as the
 * SEARCH_STRING extra, while a second button opens ShareTopicsActivity. A banner ad is loaded when
 * the screen is created and destroyed with it. Analytics tracking starts in onStart and stops in
 * onStop.
 */
package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

public class SearchTopicActivity extends Activity {

	private EditText mInputText;	
	private AdView gView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_topic);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		mInputText = (EditText) findViewById(R.id.editText1);
		Button mWebButton = (Button) findViewById(R.id.tButton);
		Button shareTopicButton = (Button) findViewById(R.id.sharetopic);
		
		mWebButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				String inputString = mInputText.getText().toString();
				// getText().toString() does not return null, so only the empty string is rejected
				// here. Text made only of spaces is passed on.
				if(inputString.equals("") || inputString.equals(null)){
					Toast.makeText(SearchTopicActivity.this, "Search Field Must Be Filled", Toast.LENGTH_SHORT).show();		
				}else{
					Intent mIntent = new Intent(SearchTopicActivity.this, WebListingActivity.class);
					// The term travels under the key SEARCH_STRING, so the receiving screen has to
					// read that same key.
					mIntent.putExtra("SEARCH_STRING", inputString);
					startActivity(mIntent);
				}
			}
		});
		
		shareTopicButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent mIntent = new Intent(SearchTopicActivity.this, ShareTopicsActivity.class);
				startActivity(mIntent);
			}
			
		});
		
		gView = (AdView) findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest();
	    gView.loadAd(adRequest);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.search_topic, menu);
		return true;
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
	// The ad view is released before the activity itself is torn down.
	if(gView != null){
		gView.destroy();
	}	
	super.onDestroy();
	}
}
