package com.vellelia.thesistopic;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.widget.ListView;

/**
 * Lists the faculties; tapping one lists its programs in ProgramActivity.
 */
public class FacultyActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Faculties");

		FacultyDatabase facultyDatabase = new FacultyDatabase(this);
		InterfaceListAdapter.setColname("name");
		setListAdapter(new InterfaceListAdapter(this, facultyDatabase.getAllFaculties(), 0));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The faculty's _id picks its programs.
		Intent mIntent = new Intent(this, ProgramActivity.class);
		mIntent.putExtra("fId", (int) id);
		startActivity(mIntent);
	}

	@Override
	protected void onDestroy() {
		// Closes the list's cursor, if it has one.
		((CursorAdapter) getListAdapter()).changeCursor(null);
		super.onDestroy();
	}
}
