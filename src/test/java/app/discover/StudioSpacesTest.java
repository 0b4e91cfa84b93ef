/*
 * Signs in with a FRIENDS member's account and hosts the Discover fragment, taken from
 * MainActivity's tab factories, in a bare activity. It moves Discover's pager to page 1 and taps
 * the explore studio spaces button. It then checks that the web sheet this opens points at the
 * studio spaces support page on the stub backend.
 */
package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weldalor.seven.AppDriver;
import app.home.HomeTabsTest;
import stubs.backend.StubBackend;

/** A FRIENDS member's discover shows perks and studio spaces; studio spaces open the web sheet. */
@RunWith(RobolectricTestRunner.class)
public class StudioSpacesTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // Uses this account instead of AppDriver.ada to get the membership the class comment
        // describes.
        server = AppDriver.signIn("fay@example.com", "fay-pass-7");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void studioSpacesOpenTheirPageInTheWebSheet() throws Exception {
        // A bare host activity is enough, because Discover is added on its own without the main
        // screen around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment comes from the same factory map under the discover_frag key and keeps that
        // tag, which the sheet lookup does not depend on.
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainActivity.tabFragments.get("discover_frag").invoke(), "discover_frag").commit();
        // Waits for the "Studio spaces" text before touching the pager, which comes with the
        // fragment's view.
        AppDriver.waitFor(() -> HomeTabsTest.find(host.getWindow().getDecorView(), "Studio spaces") != null);
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The button must be shown and not just inflated before it is clicked.
        AppDriver.waitFor(() -> host.findViewById(R.id.explore_studio_spaces_cta) != null
                && host.findViewById(R.id.explore_studio_spaces_cta).isShown());

        host.findViewById(R.id.explore_studio_spaces_cta).performClick();
        AppDriver.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("web_view_bottom_sheet") != null);
        WebViewBottomSheetFragment sheet = (WebViewBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("web_view_bottom_sheet");
        // The expected URL is built from the base URL of the server this test started, followed by
        // the page's path.
        assertEquals(server.baseUrl() + "support/studio-spaces", sheet.getUrl());
    }
}
