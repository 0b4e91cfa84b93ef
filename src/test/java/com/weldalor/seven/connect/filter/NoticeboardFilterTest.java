/*
 * Tests the connect tab's noticeboard filter against the stub backend, with the main screen opened
 * on the connect tab in setUp. The first test opens the filter from the noticeboard, picks and
 * unpicks a house, then picks a city and applies. It checks both the shared FilterManager and the
 * posts shown. The second test shows the filter on its own in tagging mode and reads the picks
 * from the fragment result sent on apply. View lookups and taps use helpers imported from the
 * other connect tests.
 */
package com.weldalor.seven.connect.filter;

import static app.connect.MyNetworkTest.find;
import static app.connect.MyNetworkTest.tap;
import static app.connect.ProfileViewerTest.holder;
import static app.connect.ProfileViewerTest.sheet;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import app.filter.model.Filter;
import app.filter.model.FilterMode;
import app.filter.model.FilterType;
import connect.filter.FilterManager;
import stubs.backend.StubBackend;

/**
 * The connect filter, opened from the noticeboard page of the main screen's Connect tab, as
 * Ada (favourite houses Shoreditch and Kreuzberg): its house, city and topic pages narrow the
 * members' posts.
 */
// A tall screen, so that every section of a page is laid out.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class NoticeboardFilterTest {
    private StubBackend server;
    private Activity main;
    /**
     * The main screen's fragment manager, where the filter sheets are shown and looked up.
     */
    private FragmentManager fragments;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        main = AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_connect));
        fragments = ((FragmentActivity) main).getSupportFragmentManager();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void appliedPicksNarrowTheNoticeboard() throws Exception {
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 of the connect pager is the noticeboard; the wait is on one of the stub's posts.
        AppDriver.waitFor("the noticeboard", () -> find(main, "Vinyl night on the roof, who is in?") != null);
        tap(find(main, "Filter"));
        // The sheet's view is reached through the fragment that holds the filter under this tag.
        View view = sheet(holder(fragments, "noticeboard_filter"), "noticeboard_filter");
        AppDriver.waitFor("the houses", () -> find(view, "Favourite houses") != null);
        // Favourites come first and open; a favourite is also picked under its region.
        tap(find(view, "Seven Kreuzberg"));
        // Picking a house adds the count to its favourites heading and to its region heading
        // alike.
        AppDriver.waitFor(() -> find(view, "Favourite houses (1)") != null);
        assertNotNull(find(view, "Europe (1)"));
        // A second tap unpicks the house, so both headings lose their counts and no house filter
        // remains.
        tap(find(view, "Seven Kreuzberg"));
        AppDriver.waitFor(() -> find(view, "Favourite houses") != null);

        ((ViewPager2) view.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 of the sheet's own pager holds the cities.
        AppDriver.waitFor("the cities", () -> find(view, "Europe") != null);
        // Tapping the region opens it, so its cities can be tapped.
        tap(find(view, "Europe"));
        tap(find(view, "Berlin"));
        tap(find(view, "Apply"));

        // Applied picks are kept in the FilterManager the lists read from.
        FilterManager manager = AppDriver.component().provider(FilterManager.class).get();
        assertEquals(Collections.singletonList(new Filter("Berlin", "Berlin")), manager.getFilters(FilterType.CITY_FILTER));
        assertTrue(manager.getFilters(FilterType.HOUSE_FILTER).isEmpty());
        // The list reloads after apply; the wait is for a post from outside the city to disappear.
        AppDriver.waitFor("the Berlin posts", () -> find(main, "Vinyl night on the roof, who is in?") == null);
        assertNotNull(find(main, "Looking for a supper club partner in Kreuzberg."));
    }

    @Test
    public void taggingAPostKeepsOnePickAPage() throws Exception {
        // A one-element array lets the lambda store the bundle.
        Bundle[] result = new Bundle[1];
        fragments.setFragmentResultListener(NoticeboardFilterFragment.RESULT_TAGS_PICKED, (FragmentActivity) main,
                (key, bundle) -> result[0] = bundle);
        Filter[] tags = {new Filter("Music", "Music")};
        // Tagging mode on the topic page with one preset pick, shown directly rather than from the
        // noticeboard.
        NoticeboardFilterFragment.newInstance(FilterMode.TAGGING, FilterType.TOPIC_FILTER, tags).show(fragments, "filter");
        View view = sheet(fragments, "filter");
        AppDriver.waitFor("the topics", () -> find(view, "Wellbeing") != null);
        // Activated marks a picked topic, and the preset starts picked.
        assertTrue(find(view, "Music").isActivated());

        tap(find(view, "Wellbeing"));
        tap(find(view, "Travel"));
        assertTrue(find(view, "Travel").isActivated());
        // Each tap replaces the previous pick, so only the last topic stays activated.
        assertTrue(!find(view, "Music").isActivated() && !find(view, "Wellbeing").isActivated());

        tap(find(view, "Apply"));
        // Apply sends the fragment result, so the listener has stored the bundle by now.
        assertNotNull(result[0]);
        assertArrayEquals(new Object[] {new Filter("Travel", "Travel")},
                Arrays.stream(result[0].getParcelableArray(NoticeboardFilterFragment.ARG_FILTERS)).toArray());
        // Tagging leaves the lists' filters alone.
        assertTrue(AppDriver.component().provider(FilterManager.class).get().getAllFilters().isEmpty());
        // Apply also removes the sheet.
        assertNull(fragments.findFragmentByTag("filter"));
    }
}
