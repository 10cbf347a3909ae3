package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void menuShowsItsRowsAndEachRowOpensItsScreen() {
		MainActivity main = Screens.start();
		assertEquals(Arrays.asList("Browse Topics by Faculty", "Search Topics Online",
				"Share a Topic", "Generate Thesis Statement", "Saved Thesis Statements",
				"Articles", "Search Research Papers"),
				Screens.rows(main, R.id.thesismenu));
		assertEquals(7, ((ListView) main.findViewById(R.id.thesismenu)).getChildCount());

		Class<?>[] screens = { FacultyActivity.class, SearchTopicActivity.class,
				ShareTopicsActivity.class, GenerateActivity.class, ThesisActivity.class,
				ArticlesActivity.class, ScholarActivity.class };
		for (int i = 0; i < screens.length; i++) {
			Screens.tap(main, R.id.thesismenu, i);
			Screens.next(main, screens[i].asSubclass(Activity.class));
		}
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
