package com.vellelia.thesistopic;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here: builds MainActivity through onCreate, onStart and
 * onResume on the shipped database, and prints the screen's title and each menu row as shown.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Screens.start();
		System.out.println(activity.getTitle());
		List<String> rows = Screens.rows(activity, R.id.thesismenu);
		for (int i = 0; i < rows.size(); i++) {
			System.out.println(i + "  " + rows.get(i));
		}
	}
}
