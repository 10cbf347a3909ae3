package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.actionbarsherlock.widget.SearchView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class BrowseTopicsTest {

	private static final List<String> COMPUTER_ENGINEERING = Arrays.asList(
			"E-Commence as a mean of promoting online transaction",
			"Design of a mobile banking application",
			"A web based hostel allocation system",
			"Design of a student result management system");

	@Test
	public void facultyThenProgramListsTheProgramsTopics() {
		FacultyActivity faculties = Screens.next(Screens.menuRow(0), FacultyActivity.class);
		assertEquals(Arrays.asList("Engineering", "Environmental Science", "Management Sciences",
				"Medical Sciences", "Natural Science", "Social Sciences", "Law",
				"Art and History", "Education"),
				Screens.rows(faculties, android.R.id.list));

		Screens.tap(faculties, android.R.id.list, 0);
		ProgramActivity programs = Screens.next(faculties, ProgramActivity.class);
		assertEquals(Arrays.asList("Computer Engineering", "Chemical Engineering",
				"Mechanical Engineering", "Electrical Engineering", "Petroleum Engineering",
				"Civil Engineering", "BioMedical Engineering", "Nano Engineering"),
				Screens.rows(programs, android.R.id.list));

		Screens.tap(programs, android.R.id.list, 0);
		CourseActivity course = Screens.next(programs, CourseActivity.class);
		assertEquals(COMPUTER_ENGINEERING, Screens.rows(course, R.id.allcourse));
	}

	@Test
	public void searchBoxFiltersTopicsOnSubmitAndBookOpensArticles() throws Exception {
		CourseActivity course = Screens.next(programScreen(), CourseActivity.class);
		RoboMenu menu = new RoboMenu(course);
		course.onCreateOptionsMenu((android.view.Menu) menu);
		SearchView search = (SearchView) ((ViewGroup) menu.findItem(0).getActionView()).getChildAt(0);

		search.setQuery("Design", true);
		assertEquals(Arrays.asList(COMPUTER_ENGINEERING.get(1), COMPUTER_ENGINEERING.get(3)),
				filtered(course, 2));

		shadowOf(course).clickMenuItem(R.id.book);
		Screens.next(course, ArticlesActivity.class);
	}

	/** The program list of the first faculty, with its first program tapped. */
	private ProgramActivity programScreen() {
		FacultyActivity faculties = Screens.next(Screens.menuRow(0), FacultyActivity.class);
		Screens.tap(faculties, android.R.id.list, 0);
		ProgramActivity programs = Screens.next(faculties, ProgramActivity.class);
		Screens.tap(programs, android.R.id.list, 0);
		return programs;
	}

	/** Waits for the list's filter to leave the expected number of rows. */
	private List<String> filtered(CourseActivity course, int count) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 5000;
		while (Screens.rows(course, R.id.allcourse).size() != count
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return Screens.rows(course, R.id.allcourse);
	}
}
