/*
 * Builds three thesis statements from the form's text fields and stores them, with a timestamp,
 * through MainBackend. It then opens ThesisStatementActivity with the id of the new row. The five
 * fields are checked from top to bottom, and the first empty one shows a toast and ends the click.
 * After a successful insert the form is cleared before the next screen starts; a result of -1
 * shows an error toast and keeps the input. The shared MainBackend instance is initialised with
 * this activity in onCreate, before any click can use it.
 */
package com.vellelia.thesistopic;

import android.annotation.SuppressLint;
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class GenerateActivity extends Activity {

	private EditText essayTopic;
	private EditText mainOpinion;
	private EditText firstSupport;
	private EditText secondSupport;
	private EditText argument;
	private AdView gView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generate);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setTitle("Generate Thesis Statement");

		MainBackend.getInstance().init(this);
		essayTopic = (EditText) findViewById(R.id.topicbox);
		mainOpinion = (EditText) findViewById(R.id.mainopinionbox);
		firstSupport = (EditText) findViewById(R.id.firstopinionbox);
		secondSupport = (EditText) findViewById(R.id.secondopinionbox);
		argument = (EditText) findViewById(R.id.thirdopinionbox);

		Button generate = (Button) findViewById(R.id.generateessay);

		generate.setOnClickListener(new View.OnClickListener() {

			@SuppressLint("SimpleDateFormat")
			public void onClick(View v) {
				// The check order decides which message appears: with both topic and argument
				// empty, only the topic toast shows. Text is not trimmed, so a field holding only
				// spaces passes.
				if (essayTopic.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter value in the topic field",
							Toast.LENGTH_LONG).show();
				} else if (mainOpinion.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter value in the main opinion field",
							Toast.LENGTH_LONG).show();
				} else if (firstSupport.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter value in the first opinion field",
							Toast.LENGTH_LONG).show();
				} else if (secondSupport.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter value in the second opinion field",
							Toast.LENGTH_LONG).show();
				} else if (argument.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter value in the argument support field",
							Toast.LENGTH_LONG).show();
				} else {
					// The topic field must be filled, but its text goes into none of the three
					// statements.
					String opinion = mainOpinion.getText().toString();
					String firstOpinionSupport = firstSupport.getText()
							.toString();
					String secondOpinionSupport = secondSupport.getText()
							.toString();
					String argumentAgainstTopic = argument.getText()
							.toString();

					// Example: argument "it is costly", opinion "schools need tablets", first
					// support "they aid research", second support "they cut paper use" gives "Even
					// though it is costly, schools need tablets because they cut paper use and
					// they aid research"; the second statement is "schools need tablets because
					// they cut paper use", and the third is "While it is costly, schools need
					// tablets because they aid research".
					String firstStatement = "Even though "
							+ argumentAgainstTopic + ", " + opinion
							+ " because " + secondOpinionSupport + " and "
							+ firstOpinionSupport;
					String secondStatement = opinion + " because "
							+ secondOpinionSupport;
					String thirdStatement = "While " + argumentAgainstTopic
							+ ", " + opinion + " because "
							+ firstOpinionSupport;

					// Formats the device's current time in the default time zone as year-month-day
					// followed by 24-hour time with seconds.
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					Date currentDate = new Date();
					long success = MainBackend.getInstance().insertNewNote(
							firstStatement, secondStatement, thirdStatement,
							dateFormat.format(currentDate));

					System.out.println("Value of succcess " + success);
					// A result of -1 is treated as a failed insert; any other value counts as
					// saved.
					if (success != -1) {
						// Read right after the insert so that it names the row just written; it is
						// sent on as the "databaseId" extra.
						int databaseId = MainBackend.getInstance()
								.getLastInsertedRowId();
						Intent intent = new Intent(GenerateActivity.this,
								ThesisStatementActivity.class);
						intent.putExtra("databaseId", databaseId);
						// The form is cleared before the next screen starts, so coming back here
						// shows empty fields.
						emptyComponents();
						startActivity(intent);
					} else {
						Toast.makeText(
								getApplicationContext(),
								"Sorry, your essay statement could not be genearted. Please try again",
								Toast.LENGTH_LONG).show();
					}
				}

			}
		});

		gView = (AdView) findViewById(R.id.adgview);
		gView.loadAd(new AdRequest());

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.generate, menu);
		return true;
	}

	private void emptyComponents() {
		essayTopic.setText("");
		mainOpinion.setText("");
		firstSupport.setText("");
		secondSupport.setText("");
		argument.setText("");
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
