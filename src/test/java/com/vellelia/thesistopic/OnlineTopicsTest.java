package com.vellelia.thesistopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Share and search topics through the topics server's stand-in, started here on port 80; the
 * hosts file of surefire's argLine points the app's server names at it. One case stops it and
 * answers from a server of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTopicsTest {

	private static Process server;
	private final String word = "Quokka" + System.nanoTime();

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/topics-server/TopicsServer.java")
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		for (long deadline = System.currentTimeMillis() + 60000;; Thread.sleep(200)) {
			try (Socket socket = new Socket("127.0.0.1", 80)) {
				return;
			} catch (IOException e) {
				if (System.currentTimeMillis() > deadline) {
					throw e;
				}
			}
		}
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.destroy();
		server.waitFor();
	}

	@Before
	public void runTasksInPlace() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void shareRefusesBadInputStoresATopicAndReportsTheServersRefusal() {
		ShareTopicsActivity share = Screens.next(Screens.menuRow(2), ShareTopicsActivity.class);
		Screens.click(share, R.id.addttopic);
		assertEquals("Search Field Must Be Filled", ShadowToast.getTextOfLatestToast());
		Screens.type(share, R.id.addinputtopic, "Too short topic");
		Screens.click(share, R.id.addttopic);
		assertEquals("Input field length is too short", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		shareTopic(share, "Wildlife corridors for the " + word);
		assertEquals("Topic successfully added. Thank you", ShadowToast.getTextOfLatestToast());
		assertEquals("", Screens.text(share, R.id.addinputtopic));

		shareTopic(share, "                ");
		assertEquals("Error, topic failed to be inserted in the database",
				ShadowToast.getTextOfLatestToast());

		Screens.networkOff();
		Screens.type(share, R.id.addinputtopic, "A topic that is never sent");
		Screens.click(share, R.id.addttopic);
		assertEquals("There is no available internet connection. Please check your connection",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchListsTheSharedTopicsThatContainTheKeyword() {
		SearchTopicActivity search = Screens.next(Screens.menuRow(1), SearchTopicActivity.class);
		Screens.click(search, R.id.tButton);
		assertEquals("Search Field Must Be Filled", ShadowToast.getTextOfLatestToast());

		Screens.click(search, R.id.sharetopic);
		ShareTopicsActivity share = Screens.next(search, ShareTopicsActivity.class);
		shareTopic(share, "Water quality of rivers near " + word + " farms");
		shareTopic(share, "Water quality of rivers near towns");

		Screens.type(search, R.id.editText1, word.toLowerCase());
		assertEquals(Arrays.asList("Water quality of rivers near " + word + " farms"),
				Screens.rows(listing(search), R.id.websearchlist));

		Screens.networkOff();
		WebListingActivity offline = listing(search);
		assertEquals("There is no available internet connection. Please check your connection",
				ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) offline.findViewById(R.id.websearchlist)).getAdapter());
	}

	@Test
	public void aLostReplyOrAReplyWithoutTopicsShowsNoSuccessAndNoCrash() throws Exception {
		ShareTopicsActivity share = Screens.next(Screens.menuRow(2), ShareTopicsActivity.class);
		shareTopic(share, "Soil erosion on the hillsides of " + word);
		int toasts = ShadowToast.shownToastCount();

		stopServer();
		shareTopic(share, "A topic that reaches no server");
		assertEquals(toasts, ShadowToast.shownToastCount());
		assertEquals("A topic that reaches no server", Screens.text(share, R.id.addinputtopic));

		HttpServer busy = HttpServer.create(new InetSocketAddress(80), 0);
		busy.createContext("/", exchange -> {
			byte[] body = "{\"error\":\"Server busy\"}".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		busy.start();
		try {
			shareTopic(share, "A topic that the busy server answers");
			assertEquals(toasts, ShadowToast.shownToastCount());
			SearchTopicActivity search = Screens.next(Screens.menuRow(1), SearchTopicActivity.class);
			Screens.type(search, R.id.editText1, word);
			assertEquals(Collections.emptyList(), Screens.rows(listing(search), R.id.websearchlist));
		} finally {
			busy.stop(0);
			startServer();
		}
	}

	/** Types the topic and shares it, with the progress dialog shown until the answer. */
	private static void shareTopic(ShareTopicsActivity share, String topic) {
		Screens.type(share, R.id.addinputtopic, topic);
		Screens.click(share, R.id.addttopic);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** Taps the search button and opens the listing with its answer. */
	private static WebListingActivity listing(SearchTopicActivity search) {
		Screens.click(search, R.id.tButton);
		WebListingActivity listing = Screens.next(search, WebListingActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
		return listing;
	}
}
