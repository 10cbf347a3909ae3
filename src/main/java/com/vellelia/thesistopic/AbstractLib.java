package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * Helpers that read values from the launching intent and check connectivity. The static methods
 * never use the context kept by the constructor.
 */
public class AbstractLib {

	private static Context mContext;

	public AbstractLib(Context context) {
		mContext = context;
	}

	/**
	 * This retrieves the database id that was passed in the intent extra
	 * 
	 * @param context
	 * @param identifier
	 * @return int
	 */
	public static int getSubjectId(Context context, String identifier) {
		int subjectId = 0;
		Intent myIntent = ((Activity) context).getIntent();
		Bundle extras = myIntent.getExtras();
		if (extras != null) {
			subjectId = extras.getInt(identifier);
		}
		return subjectId;

	}

	/**
	 * This retrieves the search keyword that was passed in the intent extra
	 * 
	 * @param context
	 * @param identifier
	 * @return String
	 */
	public static String getSearchKeyword(Context context, String identifier) {
		String keyword = "";
		Intent myIntent = ((Activity) context).getIntent();
		Bundle extras = myIntent.getExtras();
		if (extras != null) {
			keyword = extras.getString(identifier);
		}
		return keyword;

	}

	
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so that check must come
		// first.
		return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
	}

}
