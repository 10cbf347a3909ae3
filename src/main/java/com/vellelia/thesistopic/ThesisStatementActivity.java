package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.EasyTracker;

/**
 * An activity class that displays the generated thesis statements. 
 *
 */
public class ThesisStatementActivity extends Activity {
	
	private AdView gView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_thesis_statement);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Generate Thesis Statement");

		TextView firstStatement = (TextView) findViewById(R.id.first);
		TextView secondStatement = (TextView) findViewById(R.id.second);
		TextView thirdStatement = (TextView) findViewById(R.id.third);
		
		// The statement's row id is read under the key "databaseId" and used to fetch that row.
		int id = AbstractLib.getSubjectId(this, "databaseId");
		MainBackend.getInstance().init(this);
		StatementClass statements = MainBackend.getInstance().selectStatementById(id);
		
		// An empty string leaves the layout's default text in place. Each getter must return
		// non-null, because equals is called on its result.
		if(!statements.getFirst().equals("")) {
			firstStatement.setText(statements.getFirst());
		}
		
		if(!statements.getSecond().equals("")) {
			secondStatement.setText(statements.getSecond());
		}
		
		if(!statements.getThird().equals("")) {
			thirdStatement.setText(statements.getThird());
		}
		
		// Admob -  Here we find the layout id of the adview and initiate th adview class
		gView = (AdView) this.findViewById(R.id.adgview);
		AdRequest adRequest = new AdRequest();
		gView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.thesis_statement, menu);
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
		// gView is assigned late in onCreate, so it may still be null here.
		if (gView != null) {
			gView.destroy();
		}
		super.onDestroy();
	}
}
