/*
 * Shows a fixed list of ten article titles. Tapping a title opens SingleArticleActivity with a
 * one-based index in an intent extra, so the first title sends 1 and the tenth sends 10. The
 * titles are added in onCreate in display order, and that order is what ties each title to its
 * index. An ad banner is loaded under the list and destroyed in onDestroy, and analytics tracking
 * is bracketed by onStart and onStop.
 */
package com.vellelia.thesistopic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.ArrayList;
import java.util.List;

public class ArticlesActivity extends SherlockActivity {

	private List<String> mList;
	private AdView gView;
	/**
	 * Extra key for the chosen article index; the receiving activity has to read it with this same
	 * string.
	 */
	private static final String ARTICLE_INDEX = "articleIndex";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_articles);
		
		// The order of these adds decides the index sent on a tap, so inserting a title here
		// shifts the index of every title after it.
		mList = new ArrayList<String>();
		mList.add("Guide on How to Write a Thesis");
		mList.add("How to Write a Good Thesis For Your Dream Job");
		mList.add("How to Write a Thesis Statement");
		mList.add("How to Use References in Thesis Writing");
		mList.add("How to Write a Thesis Proposal");
		mList.add("3 Tips for Choosing a Thesis Topic");
		mList.add("7 Things That Make a Good Thesis");
		mList.add("4 Ways to Find an Interesting Dissertation Topic!");
		mList.add("Survey Questionnaire as a Research Tool");
		mList.add("Best Ways to Use a Questionnaire for Your Thesis");

		ListView mlist = (ListView) findViewById(R.id.articles);
		mlist.setAdapter(new MyBaseAdapter(this, mList));

		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				/**
				 * This implementation assumes that position zero should not be
				 * entertained, so i increamented position by one before
				 * starting the new intent
				 */
				int nPosition = position + 1;
				// Example: tapping the third row (position 2) puts 3 under ARTICLE_INDEX, which
				// selects "How to Write a Thesis Statement".
				Intent mintent = new Intent(ArticlesActivity.this,
						SingleArticleActivity.class);
				mintent.putExtra(ARTICLE_INDEX, nPosition);
				startActivity(mintent);
			}
		});

		// Kept in a field so that onDestroy can release the ad view.
		gView = (AdView) findViewById(R.id.adgview);
		gView.loadAd(new AdRequest());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.articles, menu);
		return true;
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
	public void onDestroy() {
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}

}
