/*
 * Tests the browse-all-houses screen against the stub backend, reached from the discover tab's
 * houses page or started directly. The first test walks the screens by hand. It selects the tab,
 * turns the pager to page 1 and clicks a house card. It then takes the next activity from
 * AppDriver.next and checks the adapter's region order and the web sheet's URL. The second test
 * makes the stub fail the venues request once and checks that the error view's reload button
 * recovers.
 */
package com.weldalor.seven.browsehouses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.browse.houses.BrowseHousesAdapter;
import app.core.main.common.listing.items.BrowseHouseItem;
import app.home.HomeTabsTest;
import stubs.backend.StubBackend;

/** Discover's houses page opens browse all houses; a house there opens its page in the web sheet. */
@RunWith(RobolectricTestRunner.class)
public class BrowseAllHousesTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void housesByRegionOpenTheirPage() throws Exception {
        Activity main = AppDriver.start(AppDriver.nextScreen());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.menu_discover);
        // The pager only exists once the discover content is inflated after the tab switch.
        AppDriver.waitFor(() -> main.findViewById(R.id.view_pager) != null);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // the houses page (the menu behind the content shows the member's house too)
        View page = main.findViewById(R.id.fragment_placeholder);
        // Waits on the page's own views, since the house's name also shows in the menu behind the
        // content.
        AppDriver.waitFor(() -> HomeTabsTest.find(page, "Seven Shoreditch") != null);
        ((View) HomeTabsTest.find(page, "Seven Shoreditch").getParent().getParent()).performClick();

        // The click only records the start, so AppDriver.next builds the screen it started.
        AppCompatActivity browse = (AppCompatActivity) AppDriver.next(main);
        assertTrue(browse instanceof BrowseAllHouseActivity);
        AppDriver.waitFor(() -> HomeTabsTest.find(browse.getWindow().getDecorView(), "Seven Kreuzberg") != null);
        // the houses by region: the member's local house (UK) first, then Europe and North America
        BrowseHousesAdapter adapter = (BrowseHousesAdapter) ((RecyclerView) browse.findViewById(R.id.recycler_view)).getAdapter();
        // The count covers every adapter item; the local house is checked at index 1 through the
        // adapter's data list.
        assertEquals(6, adapter.getItemCount());
        assertEquals("Seven Shoreditch", ((BrowseHouseItem.VenueItem) adapter.dataItems.get(1)).venue.getName());
        assertNotNull(HomeTabsTest.find(browse.getWindow().getDecorView(), "Europe"));

        ((View) HomeTabsTest.find(browse.getWindow().getDecorView(), "Seven Kreuzberg").getParent()).performClick();
        // The web sheet is a fragment added by tag, and the wait covers its transaction.
        AppDriver.waitFor(() -> browse.getSupportFragmentManager().findFragmentByTag("web_view_bottom_sheet") != null);
        WebViewBottomSheetFragment sheet = (WebViewBottomSheetFragment) browse.getSupportFragmentManager().findFragmentByTag("web_view_bottom_sheet");
        // The URL is the stub's base URL plus the house's support path.
        assertEquals(server.baseUrl() + "support/houses/seven-kreuzberg", sheet.getUrl());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseButtonLoadsAgain() throws Exception {
        // One error on the venues path: the first load fails, and the reload, a second request,
        // gets the houses.
        server.setServerErrors(1, "api/v1/venues");
        AppCompatActivity browse = (AppCompatActivity) AppDriver.start(new Intent(AppDriver.component().context, BrowseAllHouseActivity.class));
        AppDriver.waitFor(() -> browse.findViewById(R.id.error_state).getVisibility() == View.VISIBLE);

        browse.findViewById(R.id.reload_button).performClick();
        AppDriver.waitFor(() -> HomeTabsTest.find(browse.getWindow().getDecorView(), "Seven Kreuzberg") != null);
        // After a successful reload the error view is hidden again.
        assertEquals(View.GONE, browse.findViewById(R.id.error_state).getVisibility());
    }
}
