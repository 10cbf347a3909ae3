/*
 * Reads and writes the topic table through a SQLiteDatabase obtained from the Ultility base class.
 * The connection is held in a static field, so all instances share the one opened by the most
 * recent constructor.
 */
package com.vellelia.thesistopic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.ArrayList;

public class TopicDatabase extends Ultility {

	private static Context mContext;
	private static SQLiteDatabase db;
	private String facultyname;
	private static final String TABLE_NAME = "topic";

	private static final String id = BaseColumns._ID;
	private static final String col1 = "program_id";
	private static final String col2 = "title";

	public TopicDatabase(Context context) {
		mContext = context;
		db = getDb(mContext);
	}
	// Getter and setter

	public String getFacultyname() {
		return facultyname;
	}

	public void setFacultyname(String facultyname) {
		this.facultyname = facultyname;
	}

	
	// Defining Methods

	// Get topics by program id.
	// @param - pid
	public ArrayList<String> getAllTopicsByProgramId(int pid) {
		ArrayList<String> tTopics = new ArrayList<String>();
		// pid is concatenated into the SQL, e.g. pid 3 gives "select * from topic where
		// program_id= 3".
		String sql = "select * from " + TABLE_NAME + " where " + col1 + "= "
				+ pid;

		Cursor mCursor = db.rawQuery(sql, null);
		// moveToFirst returns false on an empty result, so an empty list is returned.
		if (mCursor.moveToFirst()) {
			do {
				String titleTopic = mCursor.getString(mCursor
						.getColumnIndexOrThrow(col2));
				tTopics.add(titleTopic);

			} while (mCursor.moveToNext());
		}
		mCursor.close();
		// This closes the shared static connection, the same one the insert, delete and closeDB
		// methods use.
		db.close();

		return tTopics;
	}

	// Overrides
	@Override
	public void insertRowInDatabase() {
		ContentValues values = new ContentValues();
		values.put(col1, "1");
		values.put(col2, "E-Commence as a mean of promoting online transaction");
		// id is passed as nullColumnHack, the column SQLite sets to NULL when values is empty.
		db.insert(TABLE_NAME, id, values);
	}

	@Override
	public void deleteAllRows() {
		String deleteSQL = "DELETE FROM " + TABLE_NAME;
		db.execSQL(deleteSQL);
	}
	
	// Closing Database
	public void closeDB() {
		if(db != null) {
			db.close();
		}
	}

}
