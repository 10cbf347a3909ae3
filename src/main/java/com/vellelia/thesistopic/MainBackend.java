/*
 * Runs SQL through a database handle kept in a static field. The single MainBackend from
 * getInstance must get init(context) before any query, or db is still null. Read methods close
 * their own cursors, except getAllMenu, which hands its open cursor to the caller. The write
 * methods act on the statement table and find rows by _id.
 */
package com.vellelia.thesistopic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MainBackend extends Ultility{
	
	private static MainBackend instance = null;
	/**
	 * Static, so every caller of getInstance shares the handle set by the latest init call.
	 */
	private static SQLiteDatabase db;
	private Context contexts;
	
	private MainBackend() {
		
	}

	public static MainBackend getInstance() { //standard singleton pattern
		if (instance == null) {
			instance = new MainBackend();
		}
		return instance;
	}

	
	public void init(Context context) {
		// The application context is stored rather than the one passed in, so the kept reference
		// is not tied to the activity that called init.
		contexts = context.getApplicationContext();
		db = getDb(contexts);
	}
	
	public Cursor getAllMenu(String dbtable) {
		String sql = "Select * from "+dbtable;
		Cursor mCursor = db.rawQuery(sql, null);
		// A non-empty result is returned already on its first row. An empty one is closed and null
		// is returned, so callers must check for null.
		if (!mCursor.moveToFirst()){
			mCursor.close();
			mCursor = null; 
		}
		return mCursor;	
	}	
	
	public StatementClass selectStatementById(int id) {
		String sql = "Select * from statement where _id = "+id+" limit 1";
		Cursor cursor = db.rawQuery(sql, null);
		StatementClass statement = null;
		// Returns null when no row has that _id. Column 0 is read as the id, so _id has to be the
		// first column of statement.
		if (cursor.moveToFirst()){
			int dbId = cursor.getInt(0);
			String first = cursor.getString(cursor.getColumnIndexOrThrow("first"));
			String second = cursor.getString(cursor.getColumnIndexOrThrow("second"));
			String third = cursor.getString(cursor.getColumnIndexOrThrow("third"));
			statement = new StatementClass(dbId, first, second, third);
		}
		cursor.close();
		return statement;
	}

	@Override
	public void insertRowInDatabase() {
		
	}

	@Override
	public void deleteAllRows() {
		
	}

	public int getLastInsertedRowId(){
	    String insertQuery = "SELECT MAX(_id) FROM statement";
	    Cursor cur = db.rawQuery(insertQuery, null);
	    cur.moveToFirst();
	    // use 0 as default value
	    int ID = cur.getInt(0);
	    cur.close();
	    return ID;
	}
	
	public void updateRowInTable(int id, String first, String second, String third){
		ContentValues values = new ContentValues();
		values.put("_id", id);
		values.put("first", first);
		values.put("second", second);
		values.put("third", third);
		
		// _id is also put into values with the same id the where clause matches, so the key does
		// not change.
		db.update("statement", values, "_id="+id, null);
	}
	
	public long insertNewNote(String first, String second, String third, String time){
		ContentValues values = new ContentValues();
		values.put("first", first);
		values.put("second", second);	
		values.put("third", third);
		values.put("time", time);	
		
		// SQLiteDatabase.insert returns the new row id, or -1 if the insert failed.
		long lastId = db.insert("statement", null, values);
		
		return lastId;
	}
	public void deleteRowInTable(int id){
		db.delete("statement", "_id=" + id, null);
	}
	
}
