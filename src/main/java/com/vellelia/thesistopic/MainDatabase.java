/*
 * Opens the SQLite database named thesistopic through SQLiteAssetHelper, which copies it from the
 * app assets, at version 4.
 */
package com.vellelia.thesistopic;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MainDatabase extends SQLiteAssetHelper {
	private static final String DATABASE_NAME = "thesistopic";
	private static final int DATABASE_VERSION = 4;
	
	public MainDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
}
