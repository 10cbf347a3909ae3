/*
 * Reads and seeds the faculty table through a database handle from getDb. Each constructor call
 * stores its context and handle in static fields, so all instances share the latest handle, and
 * closeDB on any instance closes that shared handle. getAllFaculties returns a cursor already on
 * its first row, or null when the table is empty. The lookups by id return an empty string or null
 * when no row matches.
 */
package com.vellelia.thesistopic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FacultyDatabase extends Ultility {

	private static SQLiteDatabase db;
	private static final String TABLE_NAME = "faculty";
	private static final String id = "_id";
	private static final String col = "name";
	private static Context mContext;

	private String facultyname;

	public FacultyDatabase(Context context) {
		mContext = context;
		db = getDb(mContext);
	}

	public String getFacultyname() {
		return facultyname;
	}

	public void setFacultyname(String facultyname) {
		this.facultyname = facultyname;
	}

	public Cursor getAllFaculties() {
		String sql = "select * from faculty";
		Cursor mCursor = db.rawQuery(sql, null);

		// When rows exist, the caller gets a cursor already on row one and must close it; when the
		// table is empty, the cursor is closed here and null is returned.
		if (!mCursor.moveToFirst()) {
			mCursor.close();
			mCursor = null;
		}

		return mCursor;
	}

	/**
	 * This retrieves the name of a faculty based on its id provided
	 * 
	 * @param id
	 * @return faculty name
	 */
	public String getFacultyNameById(int id) {
		String fname = "";
		String sql = "select * from faculty where _id= " + id;
		Cursor mCursor = db.rawQuery(sql, null);
		if (mCursor.moveToFirst()) {
			// If several rows matched, only the first row's name is used.
			fname = mCursor.getString(mCursor.getColumnIndexOrThrow(col));
		}
		mCursor.close();
		return fname;
	}

	/**
	 * This method retrieves the faculty with a particular id
	 * 
	 * @param facultyid
	 * @return FacultyDatabase
	 */
	public FacultyDatabase getFacultyById(int facultyid) {

		FacultyDatabase facultyObject = null;
		String sql = "select * from faculty" + " where _id= " + facultyid;
		Cursor mCursor = db.rawQuery(sql, null);
		if (mCursor.moveToFirst()) {
			// The constructor calls getDb again and overwrites the shared static handle and
			// context.
			facultyObject = new FacultyDatabase(mContext);
			facultyObject
					.setFacultyname(mCursor.getString(mCursor
							.getColumnIndexOrThrow(col)));
		}
		mCursor.close();
		return facultyObject;
	}

	@Override
	public void insertRowInDatabase() {
		ContentValues values = new ContentValues();

		// The one ContentValues is reused: each put replaces the name, so each insert adds one
		// row, nine rows in all. The "_id" argument is SQLite's null-column hack, which applies
		// only to empty values.
		values.put(col, "Engineering");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Environmental Science");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Management Sciences");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Medical Sciences");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Natural Science");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Social Sciences");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Law");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Art and History");
		db.insert(TABLE_NAME, id, values);

		values.put(col, "Education");
		db.insert(TABLE_NAME, id, values);

	}

	@Override
	public void deleteAllRows() {
		// Removes every faculty row but keeps the table itself.
		String sql = "DELETE FROM " + TABLE_NAME;
		db.execSQL(sql);

	}

	public void closeDB() {
		if (db != null) {
			db.close();
		}
	}

}
