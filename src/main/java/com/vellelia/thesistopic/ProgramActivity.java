package com.vellelia.thesistopic;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.widget.ListView;

/**
 * Lists the programs of the faculty given in the "fId" extra; tapping one lists its topics in
 * CourseActivity.
 */
public class ProgramActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Programs");

		int fid = AbstractLib.getSubjectId(this, "fId");
		ProgramDatabase programDatabase = new ProgramDatabase(this);
		TopicAdapter.setColname("name");
		setListAdapter(new TopicAdapter(this, programDatabase.getAllProgramsByFacultyId(fid), 0));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The program's _id picks its topics.
		Intent mIntent = new Intent(this, CourseActivity.class);
		mIntent.putExtra("pId", (int) id);
		startActivity(mIntent);
	}

	@Override
	protected void onDestroy() {
		// Closes the list's cursor, if it has one.
		((CursorAdapter) getListAdapter()).changeCursor(null);
		super.onDestroy();
	}
}
