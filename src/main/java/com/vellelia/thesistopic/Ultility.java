package com.vellelia.thesistopic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * This is an abstract class that connects to the catalog database. 
 * It is accessed through a subclass.
 * 
 *
 */
public abstract class Ultility { 
	
	// Abstract objects for working with SQLite
	private static MainDatabase mAdapter;
	private static SQLiteDatabase db;
	
	/**
	 * Each call builds a new MainDatabase and overwrites both static fields, dropping the previous
	 * helper. The returned database is writable.
	 */
	public static SQLiteDatabase getDb(Context mContext) {
		mAdapter = new MainDatabase(mContext);
		db = mAdapter.getWritableDatabase();
		return db;
	}
	
    // Defining Abstract methods.
	//A method for creating a row in the catalog table.
	public abstract void insertRowInDatabase();
	public abstract void deleteAllRows();
}
