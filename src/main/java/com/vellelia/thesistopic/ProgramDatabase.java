package com.vellelia.thesistopic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Access to the program table, whose rows are grouped by faculty_id.
 */
public class ProgramDatabase extends Ultility {

	/**
	 * db and mContext are static, so each new instance replaces the handle that every instance
	 * uses.
	 */
	private static SQLiteDatabase db;
	private final static String TABLE_NAME = "program";
	private static final String id = "_id";
	private final static String col1 = "faculty_id";
	private final static String col2 = "name";


	private static Context mContext;

	//programname variable holds the value of the program name
	private String programname;


	public ProgramDatabase(Context context){
		mContext = context;
		db = getDb(mContext);
	}

	public String getprogramname() {
		return programname;
	}

	public void setprogramname(String name) {
		this.programname = name;
	}
	
	/**
	 * Returns the name of the program with this _id, or null when there is no such row.
	 */
	public String getProgramNameById(int id){
		String sql = "select * from program where _id= "+id;
		Cursor mCursor = db.rawQuery(sql, null);
		String topicName = null;
		if(mCursor.moveToFirst()){
			topicName = mCursor.getString(mCursor.getColumnIndexOrThrow(col2));
		}
		mCursor.close();
		return topicName;
	}
	  

	/**
	 * Returns null instead of an empty cursor when the faculty has no programs. A non-null cursor
	 * is already on its first row.
	 */
	public Cursor getAllProgramsByFacultyId(int fid) {	
		String sql = "select * from program where "+col1+"= "+fid;
		Cursor mCursor = db.rawQuery(sql, null);

		if (!mCursor.moveToFirst()){
			mCursor.close();
			mCursor = null; 
		}

		return mCursor;	
	}


	/**
	 * One ContentValues is reused. Each pair of puts overwrites faculty_id and name before the
	 * next insert, so every row sets both columns.
	 */
	@Override
	public void insertRowInDatabase() {
		/**
		 * Insert the programs into the database 
		 */

		ContentValues values = new ContentValues();

		//This is for the Engineering faculty		
		values.put(col1, "1");
		values.put(col2, "Computer Engineering");
		// "_id" is passed as the null-column hack, which is used only if values were empty.
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Chemical Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Mechanical Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Electrical Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Petroleum Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Civil Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "BioMedical Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "1");
		values.put(col2, "Nano Engineering");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		//This is for the Applied Science faculty
		values.put(col1, "5");
		values.put(col2, "Microbiology");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Applied Biology");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Biochemistry");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Industrial Chemistry");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Industrial Physics");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Applied Mathematics");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Geology and Mining");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "5");
		values.put(col2, "Biotechnology");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		//This is for the Environmental and Science faculty
		values.put(col1, "2");
		values.put(col2, "Estate Management");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "2");
		values.put(col2, "Quantity Survey");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "2");
		values.put(col2, "Architecture");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "2");
		values.put(col2, "Urban Planning");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "2");
		values.put(col2, "Industrial Design");
		db.insert(TABLE_NAME, id, values); //to insert into the table

		values.put(col1, "2");
		values.put(col2, "Geomatics");
		db.insert(TABLE_NAME, id, values); //to insert into the table		
	}

	@Override
	public void deleteAllRows() {

		// Removes every program row but keeps the table.
		String deleteSQL = "DELETE FROM program";
		db.execSQL(deleteSQL);
	}

	/**
	 * Closes the static handle shared by all instances.
	 */
	public void closeDB(){
		if(db != null)
			db.close();
	}	

}
