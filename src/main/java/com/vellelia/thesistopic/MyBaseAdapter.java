/*
 * Shows a list of strings in a ListView, one article_listing row per entry, with each row's text
 * set to the entry at its position.
 */
package com.vellelia.thesistopic;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MyBaseAdapter extends BaseAdapter {
	
	/**
	 * Both fields are static, so every adapter instance shares the list and context given to the
	 * most recent constructor call.
	 */
	private static List<String> mListArray;
	private static Context mContext;
	
	
	public MyBaseAdapter(Context context, List<String> mList){
		mContext = context;
		mListArray= mList;
	}
	
	@Override
	public int getCount() {
		return mListArray.size();
	}

	@Override
	public Object getItem(int position) {
		return mListArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
        // The context is cast to Activity to get its inflater, so it must be an Activity.
        LayoutInflater inflate = ((Activity) mContext).getLayoutInflater();
        if (view == null) {
            view = inflate.inflate(R.layout.article_listing, parent, false);
        }
        // recycled rows need their text refreshed too
        TextView articles = (TextView) view.findViewById(R.id.articleindex);
        articles.setText(mListArray.get(position));
		return view;
	}

	

}
