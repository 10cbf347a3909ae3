/*
 * Lists saved statements from the backend cursor for "statement", opens the edit screen for a
 * tapped row, and shows a banner ad. The cursor and ad view are kept in fields so onDestroy can
 * release them. Analytics tracking starts in onStart and stops in onStop, bracketing the time the
 * screen is visible.
 */
package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

public class ThesisActivity extends Activity {
	
	private AdView gView;
	/**
	 * Kept open while the list adapter is built on it, and closed only in onDestroy.
	 */
	private Cursor cursor;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_thesis);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Saved Essay Statement");

		MainBackend.getInstance().init(this);
		cursor = MainBackend.getInstance().getAllMenu("statement");
		ListView saveEssayList = (ListView) findViewById(R.id.savethesis);
		EassyAdapter topicAdapter = new EassyAdapter(this, cursor, 0);		
		saveEssayList.setAdapter(topicAdapter);

		// Event listener
		saveEssayList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long databaseId) {
				// The adapter's item id is narrowed to int for the extra. A value past
				// Integer.MAX_VALUE wraps, e.g. 2147483648 becomes -2147483648.
				int id = (int) databaseId;
				Intent toDetailedTopic = new Intent(ThesisActivity.this, 
						EditEssayStatementActivity.class);
				toDetailedTopic.putExtra("db", id);
				startActivity(toDetailedTopic);
			}
		});
		
		// Admob -  Here we find the layout id of the adview and initiate th adview class
		gView = (AdView) this.findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.thesis, menu);
		return true;
	}

	// These lines are added for Google analytics.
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
		// The null checks cover an activity destroyed before onCreate assigned these fields. Both
		// are released before super.onDestroy runs.
		if (gView != null) {
			gView.destroy();
		}
		if (cursor != null) {
			cursor.close();
		}
		super.onDestroy();
	}

}
