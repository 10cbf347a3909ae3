package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void mainBackendAnswersForAnEmptyTableAndAMissingId() {
		MainBackend backend = MainBackend.getInstance();
		backend.init(context);
		assertNull(backend.getAllMenu("statement"));
		assertEquals(0, backend.getLastInsertedRowId());
		assertNull(backend.selectStatementById(1));
	}

	@Test
	public void facultyLookupsAndSeedingMatchTheShippedRows() {
		FacultyDatabase faculties = new FacultyDatabase(context);
		assertEquals("Natural Science", faculties.getFacultyNameById(5));
		assertEquals("", faculties.getFacultyNameById(99));
		assertEquals("Law", faculties.getFacultyById(7).getFacultyname());
		assertNull(faculties.getFacultyById(99));

		List<String> shipped = rows(faculties.getAllFaculties());
		faculties.deleteAllRows();
		assertNull(faculties.getAllFaculties());
		faculties.insertRowInDatabase();
		assertEquals(shipped, rows(faculties.getAllFaculties()));
	}

	@Test
	public void programLookupsAndSeedingMatchTheShippedRows() {
		ProgramDatabase programs = new ProgramDatabase(context);
		assertEquals("Microbiology", programs.getProgramNameById(9));
		assertNull(programs.getProgramNameById(99));
		assertEquals(8, rows(programs.getAllProgramsByFacultyId(5)).size());
		assertNull(programs.getAllProgramsByFacultyId(3));

		List<String> shipped = allPrograms(programs);
		programs.deleteAllRows();
		assertNull(programs.getAllProgramsByFacultyId(1));
		programs.insertRowInDatabase();
		assertEquals(shipped, allPrograms(programs));
	}

	private static List<String> allPrograms(ProgramDatabase programs) {
		List<String> all = new ArrayList<String>();
		for (int faculty = 1; faculty <= 9; faculty++) {
			all.addAll(rows(programs.getAllProgramsByFacultyId(faculty)));
		}
		return all;
	}

	@Test
	public void topicSeedingGivesItsOneTopic() {
		TopicDatabase topics = new TopicDatabase(context);
		topics.deleteAllRows();
		topics.insertRowInDatabase();
		assertEquals(Arrays.asList("E-Commence as a mean of promoting online transaction"),
				topics.getAllTopicsByProgramId(1));
		assertEquals(0, new TopicDatabase(context).getAllTopicsByProgramId(2).size());
	}

	/** Each row of the cursor as its columns joined, or none for a null cursor. */
	private static List<String> rows(Cursor cursor) {
		List<String> rows = new ArrayList<String>();
		for (boolean more = cursor != null; more; more = cursor.moveToNext()) {
			StringBuilder row = new StringBuilder();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				row.append(cursor.getString(i)).append('|');
			}
			rows.add(row.toString());
		}
		if (cursor != null) {
			cursor.close();
		}
		return rows;
	}
}
