/*
 * Binds each cursor row to an inflated topic_list row, putting into its topicname text the string
 * from the column named by the static colname.
 */
package com.vellelia.thesistopic;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TopicAdapter extends CursorAdapter {

	/**
	 * Shared by every TopicAdapter. It must name a column present in the cursor before rows bind,
	 * since getColumnIndexOrThrow throws IllegalArgumentException when the name is absent.
	 */
	private static String colname;
	private static Context mContext;
	private static LayoutInflater mInflater;

	public TopicAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		// Each new adapter replaces the static context and inflater for all instances.
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}
	
	// Setter and getter statics
	public static String getColname() {
		return colname;
	}

	public static void setColname(String colname) {
		TopicAdapter.colname = colname;
	}
	
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View view;
		view = mInflater.inflate(R.layout.topic_list, parent, false);
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {
		TextView category = (TextView) view.findViewById(R.id.topicname);
		category.setText(c.getString(c.getColumnIndexOrThrow(colname)));
	}
 
}
