/*
 * Shows one text column of each cursor row in a faculty_list row view. The column name is held in
 * a static field set through setColname, so it must be set before rows are bound, and it applies
 * to every instance at once.
 */
package com.vellelia.thesistopic;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InterfaceListAdapter extends CursorAdapter {

	private static LayoutInflater mInflater;
	private static Context mContext;
	private static String colname;

	public InterfaceListAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	public static String getColname() {
		return colname;
	}

	public static void setColname(String colname) {
		InterfaceListAdapter.colname = colname;
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View view = mInflater.inflate(R.layout.faculty_list, parent,
				false);
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {

		TextView mCategory = (TextView) view.findViewById(R.id.mcategories);
		// If the cursor has no column named colname, getColumnIndexOrThrow throws
		// IllegalArgumentException.
		mCategory.setText(c.getString(c.getColumnIndexOrThrow(colname)));

	}

}
