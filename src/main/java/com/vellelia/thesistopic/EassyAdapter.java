/*
 * Fills a save_essay row for each cursor row, putting the "first" column in the essay text view
 * and the "time" column in the timestamp view; newView only inflates and bindView refills recycled
 * views from the current row.
 */
package com.vellelia.thesistopic;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class EassyAdapter extends CursorAdapter {

	private static Context mContext;
	private static LayoutInflater mInflater;

	public EassyAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {

		final View view = mInflater.inflate(R.layout.save_essay, parent, false);
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {

		TextView time = (TextView) view.findViewById(R.id.datetime);
		TextView generatedEssay = (TextView) view
				.findViewById(R.id.essaycontent);
		// getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column, so
		// the query must select both "first" and "time".
		generatedEssay.setText(cursor.getString(cursor.getColumnIndexOrThrow("first")));

		time.setText(cursor.getString(cursor.getColumnIndexOrThrow("time")));

	}

}
