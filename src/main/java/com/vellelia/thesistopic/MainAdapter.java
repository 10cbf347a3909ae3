package com.vellelia.thesistopic;

import android.content.Context;
import android.database.Cursor;

/**
 * Shows the name column of each menu row.
 */
public class MainAdapter extends InterfaceListAdapter {

	public MainAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		setColname("name");
	}
}
