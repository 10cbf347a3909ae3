package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticlesScholarTest {

	@Test
	public void eachArticleTitleShowsItsArticle() {
		ArticlesActivity articles = Screens.next(Screens.menuRow(5), ArticlesActivity.class);
		List<String> titles = Screens.rows(articles, R.id.articles);
		assertEquals(10, titles.size());
		assertEquals("Guide on How to Write a Thesis", titles.get(0));
		String[] texts = articles.getResources().getStringArray(R.array.articles);
		for (int i = 0; i < 10; i++) {
			Screens.tap(articles, R.id.articles, i);
			SingleArticleActivity article = Screens.next(articles, SingleArticleActivity.class);
			ViewGroup content = (ViewGroup) article.findViewById(android.R.id.content);
			TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
			assertEquals(texts[i], text.getText().toString());
		}
	}

	@Test
	public void scholarRefusesBadInputAndOpensTheBrowserOnTheQuery() {
		ScholarActivity scholar = Screens.next(Screens.menuRow(6), ScholarActivity.class);
		Screens.click(scholar, R.id.scholarbutton);
		assertEquals("The input field must be filled", ShadowToast.getTextOfLatestToast());
		Screens.type(scholar, R.id.scholarbox, "deep");
		Screens.click(scholar, R.id.scholarbutton);
		assertEquals("Input field length is too short", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(scholar).getNextStartedActivity());

		Screens.type(scholar, R.id.scholarbox, "deep learning");
		Screens.click(scholar, R.id.scholarbutton);
		Intent browser = shadowOf(scholar).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://scholar.google.com/scholar?q=deep%20learning",
				browser.getData().toString());
		assertEquals("", Screens.text(scholar, R.id.scholarbox));

		Screens.networkOff();
		Screens.type(scholar, R.id.scholarbox, "deep learning");
		Screens.click(scholar, R.id.scholarbutton);
		assertEquals("There is no available internet connection. Please check your connection",
				ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(scholar).getNextStartedActivity());
	}
}
