/*
 * Builds the home screen: a portrait list whose rows come from a cursor over the "menu" table,
 * fetched through the MainBackend singleton after init binds it to this context. Tapping rows 0 to
 * 6 opens one of seven screens, and a banner ad is loaded at the end of onCreate. Analytics
 * tracking starts in onStart and stops in onStop, and onDestroy closes the cursor, the database
 * handle and the ad view.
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
import android.widget.ListView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

public class MainActivity extends Activity {

	/**
	 * Kept as a field so onDestroy can close it. It is null when the menu table has no rows,
	 * because getAllMenu closes empty cursors and returns null.
	 */
	private Cursor cursor;
	private AdView gView;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Thesis Topic - Generator");
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// init must run before getAllMenu, since that query uses the database handle that init
		// stores.
		MainBackend.getInstance().init(this);
		//create the cursor object
		cursor = MainBackend.getInstance().getAllMenu("menu"); 
		
		ListView mList = (ListView) findViewById(R.id.thesismenu); 	
		
		MainAdapter myAdapter = new MainAdapter(this, cursor, 0);
		mList.setAdapter(myAdapter);
		mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			      
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Each branch compares the tapped row index with one fixed screen, so an index
				// above 6 starts nothing.
				if(position == 0){
					Intent mIntent = new Intent(MainActivity.this, FacultyActivity.class);
					startActivity(mIntent);
				}

				if(position == 1){
					Intent mIntent = new Intent(MainActivity.this, SearchTopicActivity.class);
					startActivity(mIntent);
				}
				if(position == 2){
					Intent mIntent = new Intent(MainActivity.this, ShareTopicsActivity.class);
					startActivity(mIntent);
				}	
				if(position == 3){
					Intent mIntent = new Intent(MainActivity.this, GenerateActivity.class);
					startActivity(mIntent);
				}		
				if(position == 4){
					Intent mIntent = new Intent(MainActivity.this, ThesisActivity.class);
					startActivity(mIntent);
				}	
				if(position == 5){
					Intent mIntent = new Intent(MainActivity.this, ArticlesActivity.class);
					startActivity(mIntent);
				}
				if(position == 6){
					Intent mIntent = new Intent(MainActivity.this, ScholarActivity.class);
					startActivity(mIntent);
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
		getMenuInflater().inflate(R.menu.main, menu);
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
	protected void onDestroy() {
		super.onDestroy();
		// The null check covers an empty menu table, for which getAllMenu returned null.
		if(cursor != null){
			cursor.close();
		}
		// The cursor is closed first, then the database handle from Ultility.getDb.
		Ultility.getDb(this).close();
		if(gView != null){
			gView.destroy();
		}
	}
}
