/*
 * Tests the explore tab of the main screen under Robolectric, against the stub backend signed in
 * through AppDriver, with the main screen opened on the book tab. The list helpers force the
 * RecyclerView to measure and lay out at 1080 by 20000 pixels so every row binds, then read the
 * screen's visible texts. listed waits for one text and returns that snapshot, and reloadShows
 * refreshes the explore view model and compares event names in order. rowIn and contains walk the
 * view tree to find a clickable row. The filter tests either go through BookFilterActivity,
 * started by hand from the intent the main screen launched for a result, or change the shared
 * filter state directly.
 */
package com.weldalor.seven.book.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.model.FilterType;
import app.events.presenter.EventsFilterState;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.book.filter.BookFilterActivity;
import com.weldalor.seven.common.model.EventType;
import com.weldalor.seven.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The explore tab lists the upcoming events of a kind, reloads on a pull, opens an event, and its filter narrows it. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {
    private StubBackend server;
    /**
     * Started on the book tab in setUp; every helper searches this activity's views.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        // The menu id chooses the tab the main screen opens on, so the explore list is the one on
        // screen.
        main = (MainActivity) AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_book));
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void upcomingEventsAreListedRefreshedAndOpened() throws Exception {
        // The list loads asynchronously, so the other member events may appear after the first
        // one; the wait covers all four.
        AppDriver.waitFor("the member events", () ->
                listed("Vinyl Night").containsAll(List.of("Jazz Brunch", "Berlin Supper", "Supper Club", "Techno Listening")));
        List<String> texts = listed("Vinyl Night");
        // Events of other kinds must not show in the member-event list.
        assertFalse(texts.contains("Wine Tasting"));
        assertFalse(texts.contains("A Tour of Seven Shoreditch"));
        assertFalse(texts.contains("Film: Metropolis"));

        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh_layout);
        // Kept to check at the end that the reload updates the existing adapter instead of
        // swapping in a new one.
        RecyclerView.Adapter<?> before = list().getAdapter();
        swipe.setRefreshing(true);
        // A pull: the layout calls its refresh listener.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh handling clears the refreshing flag once the reload ends, and that is what
        // this waits for.
        AppDriver.waitFor("the reload", () -> !swipe.isRefreshing());
        listed("Vinyl Night");

        row("Vinyl Night").performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Clicking the row starts the details screen with the event's id as an extra.
        assertEquals("2004", details.getStringExtra(EventDetailsActivity.EVENT_ID));
        assertEquals(before, list().getAdapter());
    }

    @Test
    public void categoriesChosenInTheFilterNarrowTheList() throws Exception {
        // Waits for the first load, so the filter is opened from a loaded list.
        listed("Vinyl Night");
        main.findViewById(R.id.explore_filter_categories).performClick();
        // The filter is opened for a result. Its intent carries the filter type and the event type
        // as an ordinal; -1 is the default, so a missing extra fails the check.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FilterType.CATEGORIES, open.getSerializableExtra("FilterType"));
        assertEquals(EventType.EVENT.ordinal(), open.getIntExtra("EventType", -1));

        // AppDriver.start builds the filter screen from the recorded intent, since Robolectric
        // does not launch it.
        BookFilterActivity filter = (BookFilterActivity) AppDriver.start(open);
        AppDriver.waitFor("the member events' categories", () -> chip(filter, "Music") != null);
        assertTrue(chip(filter, "Food & Drink") != null);
        // Only categories of the listed events are offered, so a category with no member event is
        // absent.
        assertTrue(chip(filter, "Wellbeing") == null);
        chip(filter, "Music").performClick();
        filter.findViewById(R.id.filter_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The result is delivered with no data intent; only the RESULT_OK code reaches the main
        // screen.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);

        // The filtered label shows once a filter applies.
        listed("Filtered events");
        // The old list may still be on screen right after the result, so the wait is for a
        // non-music event to drop out before the list is read.
        AppDriver.waitFor("the music events", () -> !listed("Vinyl Night").contains("Berlin Supper"));
        List<String> texts = listed("Vinyl Night");
        assertTrue(texts.containsAll(List.of("Jazz Brunch", "Techno Listening")));
        assertFalse(texts.contains("Supper Club"));
    }

    /** The date sheet: from today; an end picked in the "to" picker ends the range, clearing it drops the end. */
    @Test
    public void dateSheetSetsTheRange() throws Exception {
        main.findViewById(R.id.explore_filter_date).performClick();
        BookFilterActivity filter = (BookFilterActivity) AppDriver.start(shadowOf(main).getNextStartedActivityForResult().intent);
        android.widget.TextView from = filter.findViewById(R.id.filter_date_from_text);
        android.widget.TextView to = filter.findViewById(R.id.filter_date_to_text);
        // The from label is filled once the sheet has loaded; until then it is empty.
        AppDriver.waitFor("the date sheet", () -> from.getText().length() > 0);
        assertEquals("End date", to.getText().toString());

        filter.findViewById(R.id.filter_date_to_container).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The end date is eight days ahead, in the device's time zone.
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.add(java.util.Calendar.DATE, 8);
        // The date-set listener is called directly with the picked date; Calendar.MONTH is
        // zero-based like DatePicker's month, so no conversion is needed.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH), end.get(java.util.Calendar.DAY_OF_MONTH));
        // Runs posted work, so the label and the presenter state are updated before the asserts.
        AppDriver.idle();
        assertTrue(!"End date".contentEquals(to.getText()));
        assertTrue(filter.getPresenter().filterState.getEndDate() != null);

        // The clear button drops only the end date, and the label returns to its placeholder.
        filter.findViewById(R.id.filter_date_end_clear).performClick();
        AppDriver.idle();
        assertEquals("End date", to.getText().toString());
        assertTrue(filter.getPresenter().filterState.getEndDate() == null);
    }

    /** The filter's rules: no choice lists all; houses, a date range and categories each narrow the list. */
    @Test
    public void filterChoicesNarrowTheList() throws Exception {
        // The member-event filter state is shared with the explore list, so changing it here and
        // reloading bypasses the filter screen.
        EventsFilterState filter = AppDriver.component().housePreferencesControllerProvider.get()
                .filterFor(app.event.model.EventType.MEMBER_EVENT);
        AppDriver.waitFor("the member events", () ->
                listed("Vinyl Night").containsAll(List.of("Jazz Brunch", "Berlin Supper", "Supper Club", "Techno Listening")));

        // One location id; the list should keep only events at that house.
        filter.setSelectedLocations(List.of("102"));
        reloadShows("Berlin Supper", "Techno Listening");

        // Each step resets the fields set by the step before, so the criteria don't accumulate.
        filter.setSelectedLocations(null);
        // Range from midnight three days ahead to midnight eight days ahead.
        filter.setStartDate(day(3));
        filter.setEndDate(day(8));
        reloadShows("Berlin Supper", "Supper Club");

        filter.setStartDate(null);
        filter.setEndDate(null);
        // A house and a category together: an event has to match both.
        filter.setSelectedLocations(List.of("101"));
        filter.setSelectedCategories(List.of("2201"));
        reloadShows("Jazz Brunch", "Vinyl Night");
    }

    /** The start of the day this many days from today. */
    private static java.util.Date day(int fromToday) {
        // Example: day(0) is today at 00:00:00.000 local time, and day(3) is the same time three
        // days later.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, fromToday);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    /** Loads the list anew and waits for it to show just these events (in this order). */
    private void reloadShows(String... expected) {
        // Found by its tag; the cast fails if the tab holds some other fragment.
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentByTag("explore_frag");
        explore.getViewModel().refresh();
        // Refilled on each poll, so the last attempt's names are still here if the wait times out.
        List<String> names = new java.util.ArrayList<>();
        try {
            AppDriver.waitFor("the reloaded list", () -> {
                names.clear();
                // listed waits for the first expected name, so at least one name must be passed.
                for (String text : listed(expected[0])) {
                    // Keeps only known event names, in screen order, and drops other texts such as
                    // headings and dates.
                    if (EVENTS.contains(text)) {
                        names.add(text);
                    }
                }
                // Also waits for the filtered label, so the names read come from the filtered
                // list.
                return names.equals(List.of(expected)) && AppDriver.visibleTexts(main).contains("Filtered events");
            });
        } catch (AssertionError timedOut) {
            // On a timeout the names last seen are compared first, so the failure shows the actual
            // list; if they happen to match, the timeout is rethrown.
            assertEquals(List.of(expected), names);
            throw timedOut;
        }
    }

    /**
     * Every member event of the stub; a name missing here would never reach reloadShows's
     * comparison.
     */
    private static final List<String> EVENTS = List.of("Jazz Brunch", "Berlin Supper", "Supper Club", "Vinyl Night", "Techno Listening");

    private RecyclerView list() {
        // findViewById returns the first match, so with a list per pager page this is only one of
        // them.
        return main.findViewById(R.id.recycler_view);
    }

    /** The texts shown once the given one is. */
    private List<String> listed(String text) {
        AppDriver.waitFor(text, () -> {
            // Exact specs of 1080 by 20000 pixels give the list room for every row, so texts far
            // down are bound and counted as visible.
            list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list().layout(0, 0, 1080, 20000);
            return AppDriver.visibleTexts(main).contains(text);
        });
        // Read again after the wait, so the snapshot is the current one.
        return AppDriver.visibleTexts(main);
    }

    /** The list row showing this text. */
    private View row(String text) {
        // After a reload the list may still be binding its new page.
        AppDriver.waitFor("a row " + text, () -> rowOrNull(text) != null);
        return rowOrNull(text);
    }

    /** The row of any list on the screen (the explore pager keeps a list per page). */
    private View rowOrNull(String text) {
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list().layout(0, 0, 1080, 20000);
        // Searching from the decor view covers every list on the screen, not only the one list()
        // returns.
        return rowIn(main.getWindow().getDecorView(), text);
    }

    private static View rowIn(View view, String text) {
        // A row is a direct child of a RecyclerView whose subtree holds the text. The view is
        // checked before its children, so the row itself is returned rather than its TextView, and
        // the search is depth-first, returning the first match in child order.
        if (view.getParent() instanceof RecyclerView && contains(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowIn(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        // contentEquals compares the exact characters, so styled text matches but a partial match
        // does not.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static CheckBox chip(BookFilterActivity filter, String name) {
        RecyclerView sheet = filter.findViewById(R.id.categories_recycler_view);
        // The list is absent until the category page is inflated; returning null lets the wait
        // poll again.
        if (sheet == null) {
            return null;
        }
        sheet.measure(0, 0);
        sheet.layout(0, 0, 1080, 4000);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            // Every row is cast to CheckBox, so any other row type would throw a
            // ClassCastException.
            CheckBox box = (CheckBox) sheet.getChildAt(i);
            if (name.contentEquals(box.getText())) {
                return box;
            }
        }
        return null;
    }
}
