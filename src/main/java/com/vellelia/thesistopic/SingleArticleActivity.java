package com.vellelia.thesistopic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the article picked in ArticlesActivity, from the "articleIndex" extra (1 to 10).
 */
public class SingleArticleActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int index = AbstractLib.getSubjectId(this, "articleIndex");

		TextView article = new TextView(this);
		article.setText(getResources().getStringArray(R.array.articles)[index - 1]);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(article);
		setContentView(scroll);
	}
}
