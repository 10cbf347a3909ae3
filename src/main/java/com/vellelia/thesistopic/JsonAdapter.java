package com.vellelia.thesistopic;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Shows the "topics" value of each map in the text view with the given id of a topic_list row.
 */
public class JsonAdapter extends SimpleAdapter {

	public JsonAdapter(Context context, int textViewId, List<Map<String, String>> data) {
		super(context, data, R.layout.topic_list, new String[] { "topics" },
				new int[] { textViewId });
	}
}
