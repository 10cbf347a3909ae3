/*
 * Edits or deletes one stored set of three statements, chosen by the int extra "db" (0 when extras
 * are missing). onCreate fills three text fields from the MainBackend record for that id and skips
 * any part that is an empty string. The delete button removes the row. The edit button writes the
 * fields back only when all three are non-empty. Either action then opens MainActivity. The shared
 * MainBackend instance is initialised with this activity before the record lookup.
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

public class EditEssayStatementActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_essay_statement);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Edit Generated Essay");

		Button deleteStatement = (Button) findViewById(R.id.deletestatement);
		Button editStatement = (Button) findViewById(R.id.editstatement);

		first = (EditText) findViewById(R.id.first);
		second = (EditText) findViewById(R.id.second);
		third = (EditText) findViewById(R.id.third);

		// Stored in a field because both click listeners use it after onCreate returns.
		id = AbstractLib.getSubjectId(this, "db");
		System.out.println("The value of id is " + id);

		// Called before the first backend call in this activity, the selectStatementById lookup
		// just below.
		MainBackend.getInstance().init(this);

		StatementClass statements = MainBackend.getInstance()
				.selectStatementById(id);
		// An empty stored part leaves the field as the layout defines it; a null part would make
		// equals throw, so the record's getters must return strings.
		if (!statements.getFirst().equals("")) {
			first.setText(statements.getFirst());
		}
		if (!statements.getSecond().equals("")) {
			second.setText(statements.getSecond());
		}
		if (!statements.getThird().equals("")) {
			third.setText(statements.getThird());
		}

		/**
		 * Listens for a click event on the delete button. Upon occurrence, it
		 * deletes the stored statement and returns to the main screen
		 * 
		 */
		deleteStatement.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The row is removed before MainActivity starts, so the next screen no longer has
				// this statement.
				MainBackend.getInstance().deleteRowInTable(id);
				Intent intent = new Intent(EditEssayStatementActivity.this,
						MainActivity.class);
				startActivity(intent);

			}
		});

		/**
		 * Performs update on a statement that was first inserted into the
		 * database
		 */
		editStatement.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				String fromFirst = first.getText().toString();
				String fromSecond = second.getText().toString();
				String fromThird = third.getText().toString();

				// The fields are checked in order and the first empty one stops the save with a
				// toast, so an update needs all three filled; text is not trimmed, so a single
				// space counts as filled.
				if (fromFirst.equals("")) {
					Toast.makeText(getApplicationContext(),
							"No input field must be filled", Toast.LENGTH_LONG)
							.show();
				} else if (fromSecond.equals("")) {
					Toast.makeText(getApplicationContext(),
							"No input field must be filled", Toast.LENGTH_LONG)
							.show();
				} else if (fromThird.equals("")) {
					Toast.makeText(getApplicationContext(),
							"No input field must be filled", Toast.LENGTH_LONG)
							.show();
				} else {
					// Writes the three edited parts back to the row chosen by id, then returns to
					// MainActivity.
					MainBackend.getInstance().updateRowInTable(id, fromFirst,
							fromSecond, fromThird);
					Intent intent = new Intent(EditEssayStatementActivity.this,
							MainActivity.class);
					startActivity(intent);
				}

			}
		});

		gView = (AdView) findViewById(R.id.adgview);
		gView.loadAd(new AdRequest());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.edit_essay_statement, menu);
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

	/**
	 * Set in onCreate and read by the click listeners, which run after onCreate has finished.
	 */
	private EditText first;
	private EditText second;
	private EditText third;
	private int id;
	private AdView gView;

}
