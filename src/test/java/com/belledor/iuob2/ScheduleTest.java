/*
 * Robolectric tests that start the local ApiServer, launch MainActivity and check what the screens
 * show by reading row texts off the view tree. They cover the last semester's prefixes, switching
 * semesters, search, pull to refresh, failure and retry, opening courses and sections, and Back.
 * Replies arrive on the main looper, so the helpers idle it while waiting.
 */
package com.belledor.iuob2;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;
import app.ui.RefreshRecyclerView;
import com.belledor.iuob2.app.MainActivity;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.ApiServer;

// The screens, driven from the launcher activity against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    static final List<String> SPRING = List.of("ENGL", "ITCS");
    Activity activity;

    /**
     * Polls up to 100 times, 50 ms apart, running queued main-looper tasks between checks so
     * posted replies get handled; after about 5 seconds the final assert fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The server starts first so api.url is set before the activity's first request; launch
     * returns once the list has at least one row.
     */
    void launch() throws Exception {
        ApiServer.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !rows().isEmpty());
    }

    RefreshRecyclerView list() { return activity.findViewById(R.id.recyclerView); }

    /**
     * The list's first child is its ScrollView, whose first child is the RecyclerView holding the
     * rows; getChildAt gives null past the last row, which ends the loop in rows.
     */
    View row(int i) { return ((ViewGroup) ((ViewGroup) list().getChildAt(0)).getChildAt(0)).getChildAt(i); }

    // Each row's texts, joined by spaces.
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; row(i) != null; i++) rows.add(text(row(i)).trim());
        return rows;
    }

    /**
     * Walks depth first: a TextView adds its text plus a space, then any children follow, so
     * "ITCS114" and "Programming II" give "ITCS114 Programming II " before the trim.
     */
    static String text(View v) {
        String s = v instanceof TextView ? ((TextView) v).getText() + " " : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += text(((ViewGroup) v).getChildAt(i));
        return s;
    }

    String title() { return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString(); }

    Menu menu() { return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu(); }

    /**
     * With submit false only the query text changes, as typing would do.
     */
    void search(String query) { ((SearchView) menu().findItem(R.id.action_search).getActionView()).setQuery(query, false); }

    /**
     * Down at y 10 and up at y 300 is a 290-pixel drag, past the 100 the list needs to count a
     * pull; the up becomes a cancel, so no row is clicked.
     */
    void pull() {
        list().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    void openCourses() throws Exception {
        launch();
        // Row 1 of the spring list ENGL, ITCS is ITCS.
        row(1).performClick();
        await(() -> rows().equals(List.of("ITCS114 Programming II", "ITCS215 Data Structures")));
    }

    /**
     * Binds a free port, stores it as api.url, then closes the socket when the try ends, so later
     * requests find nothing listening there.
     */
    static void deadServer() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) { System.setProperty("api.url", "http://localhost:" + s.getLocalPort() + "/"); }
    }

    @Test public void firstScreenListsLastSemesterPrefixes() throws Exception {
        launch();
        assertEquals(SPRING, rows());
        assertEquals("Spring 2026", title());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
    }

    @Test public void semesterMenuSwitchesSemester() throws Exception {
        launch();
        Menu semesters = menu().findItem(R.id.action_semesters).getSubMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < semesters.size(); i++) titles.add(semesters.getItem(i).getTitle().toString());
        assertEquals(List.of("Summer 2025", "Fall 2025", "Spring 2026"), titles);
        // The item ids match the list positions, so id 1 picks Fall 2025; the title changes at
        // once while the rows arrive later.
        semesters.performIdentifierAction(1, 0);
        assertEquals("Fall 2025", title());
        await(() -> rows().equals(List.of("ITCS", "MATHS")));
        semesters.performIdentifierAction(0, 0); // a semester without courses empties the list
        await(() -> rows().isEmpty());
    }

    @Test public void searchFiltersPrefixesIgnoringCase() throws Exception {
        launch();
        // "it" matches ITCS ignoring case, but not ENGL.
        search("it");
        assertEquals(List.of("ITCS"), rows());
        search("");
        assertEquals(SPRING, rows());
    }

    @Test public void pullReloadsPrefixes() throws Exception {
        launch();
        pull();
        // The spinner shows as soon as the pull is handled, before any reply.
        assertTrue(list().isRefreshing());
        await(() -> !list().isRefreshing());
        assertEquals(SPRING, rows());
    }

    @Test public void failedSemestersHideLoadingAndPullRetries() throws Exception {
        deadServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.loadingView).getVisibility() == View.GONE);
        ApiServer.start();
        pull();
        // Right after this pull the spinner is already off, yet the prefixes still arrive, so the
        // retry does not show as a refresh.
        assertFalse(list().isRefreshing());
        await(() -> rows().equals(SPRING));
    }

    @Test public void tapPrefixOpensItsCourses() throws Exception {
        openCourses();
        assertEquals("ITCS", title());
        // The semester menu is hidden on the courses screen.
        assertFalse(menu().findItem(R.id.action_semesters).isVisible());
    }

    @Test public void coursesSearchAndPull() throws Exception {
        openCourses();
        search("DATA");
        assertEquals(List.of("ITCS215 Data Structures"), rows());
        search("114");
        assertEquals(List.of("ITCS114 Programming II"), rows());
        search("");
        for (int i = 0; i < 2; i++, deadServer()) { // a reply, then a failure, stops the spinner
            pull();
            assertTrue(list().isRefreshing());
            await(() -> !list().isRefreshing());
            // A failed reload keeps the rows already shown.
            assertEquals(2, rows().size());
        }
    }

    @Test public void backReturnsToPrefixes() throws Exception {
        openCourses();
        // What the platform's Back does; Robolectric's Activity would only finish.
        assertTrue(activity.getFragmentManager().popBackStackImmediate());
        // After the pop, the prefix screen shows its semester title and rows again.
        assertEquals("Spring 2026", title());
        assertEquals(SPRING, rows());
    }

    @Test public void tapCourseOpensSectionsAndTapTogglesSelection() throws Exception {
        openCourses();
        row(0).performClick();
        // Fragment commits run later on the main looper, so it is idled before the new screen is
        // read.
        shadowOf(getMainLooper()).idle();
        assertEquals("ITCS114", title());
        // Each row reads the section number in brackets, a name, then one bracketed days and time
        // range per meeting.
        assertEquals(List.of("[1] Ali Hasan [UTH 09:00-09:50]", "[2] Mona Isa [MW 11:00-12:15] [T 13:00-13:50]"), rows());
        // The second section's icon starts visible, and each click flips it: visible, invisible,
        // visible.
        for (int visibility : new int[] {View.VISIBLE, View.INVISIBLE, View.VISIBLE}) {
            assertEquals(visibility, row(1).findViewById(R.id.selectedIcon).getVisibility());
            row(1).performClick();
        }
    }
}
