/*
 * Lists the topics of one program, whose id arrives in the int extra "pId" (0 when the intent
 * carries no extras). The topics are read from TopicDatabase into a list that an ArrayAdapter
 * shows. A search view added to the action bar filters that adapter's rows when a query is
 * submitted, and the R.id.book menu item opens ArticlesActivity. Both database helpers created in
 * onCreate are closed in onDestroy, along with the ad view.
 */
package com.vellelia.thesistopic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;

public class CourseActivity extends SherlockActivity {

	private ListView topics;
	private TopicDatabase mTopics;
	private ProgramDatabase proDatabase;
	private ArrayList<String> myArrayList;
	private ArrayAdapter<String> aAdapter;
	private SearchView searchView;
	private Cursor mCursor;
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course);
		// Locking portrait keeps device rotation from recreating the activity and reloading the
		// topic list.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		/**
		 * Grabs the program id from the previous activity and uses it to list
		 * topics under that program
		 * 
		 */
		int pid = AbstractLib.getSubjectId(this, "pId");
		
		mTopics = new TopicDatabase(this);
		proDatabase = new ProgramDatabase(this);
		// If no extras came in, pid is 0 and this asks for the topics of program 0.
		myArrayList = mTopics.getAllTopicsByProgramId(pid);

		topics = (ListView) findViewById(R.id.allcourse);

		/**
		 * Populates the list view with topics under a particular program
		 */
		aAdapter = new ArrayAdapter<String>(this, R.layout.topic_list_row,
				myArrayList);
		topics.setAdapter(aAdapter);

		gView = (AdView) findViewById(R.id.adgview);
		gView.loadAd(new AdRequest());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The themed context makes the search view take the action bar's styling rather than the
		// activity's.
		Context context = getSupportActionBar().getThemedContext();
		searchView = new SearchView(context);
		searchView.setQueryHint("Search...");
		getSupportMenuInflater().inflate(R.menu.course, menu);
		// COLLAPSE_ACTION_VIEW makes this item show as an icon that expands into the search view
		// when tapped; it sits alongside the items inflated from the course menu.
		menu.add(0, 0, 0, R.string.search).setIcon(R.drawable.search)
				.setActionView(searchView)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
						| MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextChange(String newText) {
				// Returning false leaves typing to the default handling, so filtering happens only
				// on submit.
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				// query contains search keyword
				aAdapter.getFilter().filter(query);
				// Collapsing the search field after submit clears its text, but the filtered rows
				// stay in the list.
				searchView.onActionViewCollapsed();
				return false;
			}

		});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.book:
			Intent mintent = new Intent(this, ArticlesActivity.class);
			startActivity(mintent);
			break;
		}

		// The superclass call runs for every item, including R.id.book after ArticlesActivity has
		// been started.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Enables Google analytics for the activity
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stops Google analytics for the activity
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (mCursor != null) {
			mCursor.close();
		}

		// Both helpers are closed here, so nothing in this activity may use them after onDestroy.
		proDatabase.closeDB();
		mTopics.closeDB();
		
		if (gView != null) {
			gView.destroy();
		}

	}



}
