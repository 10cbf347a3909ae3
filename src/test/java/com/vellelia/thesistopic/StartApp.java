package com.vellelia.thesistopic;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(activity.getTitle());
		ListView menu = (ListView) activity.findViewById(R.id.thesismenu);
		ListAdapter adapter = menu.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView row = (TextView) adapter.getView(i, null, menu);
			System.out.println(i + "  " + row.getText());
		}
	}
}
