package yos.yosonline.radiomaej;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import eventsserver.EventsServer;

/** The Events page through the events server's stand-in, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final String proxyPort = System.getProperty("http.proxyPort");
    private HttpServer server;
    private MainActivity1 activity;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        System.setProperty("http.proxyPort", proxyPort);
    }

    /** Serves the given rows under the app's header line and opens the Events tab. */
    private void openEvents(String... rows) throws Exception {
        Path table = folder.getRoot().toPath().resolve("events.tsv");
        if (rows.length > 0) {
            Files.writeString(table, "sNews_desc\tiShow_fl\tiPast_fl\n" + String.join("\n", rows) + "\n");
        }
        server = EventsServer.start(0, table);
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        showEvents(false);
    }

    /** Launches the app, past the radio's Toast, on the Events tab, or leaves it for Home at once. */
    private void showEvents(boolean leave) {
        activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
        ShadowToast.reset();
        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTab(3);
        if (leave) {
            tabHost.setCurrentTab(0);
        }
        PagesTest.settle((ViewPager) activity.findViewById(R.id.pager));
    }

    /** Idles the main looper, where Volley delivers, until the answer is in. */
    private void await(BooleanSupplier answered) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !answered.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void awaitLists(String upcoming, String past) throws InterruptedException {
        await(() -> text(R.id.txtEventUpcoming).length() > 0);
        assertEquals(upcoming, text(R.id.txtEventUpcoming));
        assertEquals(past, text(R.id.txtEventPast));
    }

    @Test
    public void shownEventsGoToUpcomingOrPastAndHiddenOnesNowhere() throws Exception {
        openEvents("Concert \"live\"\t1\t0", "Fair\t1\t1", "Secret\t0\t0", "Old secret\t0\t1", "Quiz\t1\t2");
        awaitLists("Concert \"live\"\nQuiz\n", "Fair\n");
    }

    @Test
    public void badEntriesAreSkippedAndNoUpcomingShowsThePlaceholder() throws Exception {
        openEvents("No past flag\t1", "Odd flag\tyes\t0", "Fair\t1\t1");
        awaitLists("No upcoming events right now.", "Fair\n");
    }

    @Test
    public void aFailedRequestShowsItsErrorInAToast() throws Exception {
        openEvents();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("com.android.volley.ServerError", ShadowToast.getTextOfLatestToast());

        server.stop(0);
        for (boolean leave : new boolean[] {false, true}) {
            showEvents(leave);
            await(() -> ShadowToast.getLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley.NoConnectionError"));
        }
    }
}
