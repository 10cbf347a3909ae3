package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

	private static final int[] FIELDS = { R.id.topicbox, R.id.mainopinionbox,
			R.id.firstopinionbox, R.id.secondopinionbox, R.id.thirdopinionbox };
	private static final String[] VALUES = { "Coding in schools", "schools should teach coding",
			"it builds logic", "jobs need it", "it is costly" };

	@Test
	public void generateRefusesEachEmptyFieldThenStoresAndShowsThreeStatements() {
		GenerateActivity generate = Screens.next(Screens.menuRow(3), GenerateActivity.class);
		String[] toasts = { "topic", "main opinion", "first opinion", "second opinion",
				"argument support" };
		for (int empty = 0; empty < FIELDS.length; empty++) {
			for (int i = 0; i < FIELDS.length; i++) {
				Screens.type(generate, FIELDS[i], i == empty ? "" : VALUES[i]);
			}
			Screens.click(generate, R.id.generateessay);
			assertEquals("Please enter value in the " + toasts[empty] + " field",
					ShadowToast.getTextOfLatestToast());
			assertNull(MainBackend.getInstance().getAllMenu("statement"));
		}

		for (int i = 0; i < FIELDS.length; i++) {
			Screens.type(generate, FIELDS[i], VALUES[i]);
		}
		Screens.click(generate, R.id.generateessay);
		Cursor row = MainBackend.getInstance().getAllMenu("statement");
		assertEquals(1, row.getCount());
		assertTrue(row.getString(row.getColumnIndexOrThrow("time"))
				.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals("", Screens.text(generate, R.id.topicbox));

		ThesisStatementActivity shown = Screens.next(generate, ThesisStatementActivity.class);
		assertEquals("Even though it is costly, schools should teach coding because jobs need it"
				+ " and it builds logic", Screens.text(shown, R.id.first));
		assertEquals("schools should teach coding because jobs need it",
				Screens.text(shown, R.id.second));
		assertEquals("While it is costly, schools should teach coding because it builds logic",
				Screens.text(shown, R.id.third));
	}

	@Test
	public void savedStatementsAreListedEditedAndDeleted() {
		MainBackend.getInstance().init(Screens.start());
		MainBackend.getInstance().insertNewNote("one", "two", "three", "2026-12-01 10:00:00");
		MainBackend.getInstance().insertNewNote("four", "five", "six", "2026-12-02 11:00:00");

		ThesisActivity saved = Screens.next(Screens.menuRow(4), ThesisActivity.class);
		ListView list = (ListView) saved.findViewById(R.id.savethesis);
		View second = list.getAdapter().getView(1, null, list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("four", ((TextView) second.findViewById(R.id.essaycontent)).getText().toString());
		assertEquals("2026-12-02 11:00:00",
				((TextView) second.findViewById(R.id.datetime)).getText().toString());

		Screens.tap(saved, R.id.savethesis, 1);
		EditEssayStatementActivity editor = Screens.next(saved, EditEssayStatementActivity.class);
		assertEquals("five", Screens.text(editor, R.id.second));
		Screens.type(editor, R.id.third, "");
		Screens.click(editor, R.id.editstatement);
		assertEquals("No input field must be filled", ShadowToast.getTextOfLatestToast());
		assertEquals("six", MainBackend.getInstance().selectStatementById(2).getThird());

		Screens.type(editor, R.id.third, "seven");
		Screens.click(editor, R.id.editstatement);
		assertEquals("seven", MainBackend.getInstance().selectStatementById(2).getThird());
		Screens.next(editor, MainActivity.class);

		Screens.tap(saved, R.id.savethesis, 0);
		editor = Screens.next(saved, EditEssayStatementActivity.class);
		assertEquals("one", Screens.text(editor, R.id.first));
		Screens.click(editor, R.id.deletestatement);
		assertNull(MainBackend.getInstance().selectStatementById(1));
		assertEquals(2, MainBackend.getInstance().getLastInsertedRowId());
		Screens.next(editor, MainActivity.class);
	}
}
