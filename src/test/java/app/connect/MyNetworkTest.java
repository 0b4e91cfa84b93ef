/*
 * Drives the main screen's Connect tab as Ada through accepting a pending request, then logs in as
 * the requester to check the connection from her side. The static helpers are also imported by
 * other UI tests. find walks a window's view tree for a shown TextView with exactly the given
 * text. tap climbs to the nearest clickable ancestor and then lets the app settle. requests picks
 * the requests page out of the activity's fragments. Each test gets its own stub backend from
 * setUp, and tearDown stops it.
 */
package app.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.connect.requests.ConnectViewModel;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/**
 * My network from the main screen's Connect tab, as Ada (Alan is connected to her, Nina has
 * asked her to connect).
 */
@RunWith(RobolectricTestRunner.class)
public class MyNetworkTest {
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
    public void acceptingARequestConnectsBothMembers() throws Exception {
        // R.id.menu_connect selects the Connect tab of the main screen.
        Activity main = AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_connect));
        AppDriver.waitFor("Alan in the connections", () -> find(main, "Alan Turing") != null);
        // the row's title is the member's name
        assertEquals(R.id.title, find(main, "Alan Turing").getId());
        // The requests bar above the bottom navigation counts Nina's request and opens the requests.
        AppDriver.waitFor("the request count", () -> find(main, "1") != null);
        // The matched text view need not have a listener itself, because tap climbs to the bar
        // that has one.
        tap(find(main, "Requests"));
        // AppDriver.next yields the activity that the tap started from main.
        Activity network = AppDriver.next(main);
        assertEquals(MyConnectionsActivity.class, network.getClass());
        AppDriver.waitFor("Nina's request", () -> find(network, "Nina Newman") != null);
        // Opening from the requests bar lands on pager page 1, the requests page, rather than on
        // the connections at page 0.
        assertEquals(1, ((ViewPager2) network.findViewById(R.id.view_pager)).getCurrentItem());
        assertNotNull(find(network, "Loved your talk, shall we connect?"));
        // The tab title carries the pending count, and after the accept it drops to plain
        // "Requests", as the next wait checks.
        assertNotNull(find(network, "Requests (1)"));

        tap(find(network, "Accept"));
        // The wait is on the adapter instead of on text, because an empty requests list is the
        // sign that Nina's request was answered.
        AppDriver.waitFor("the request answered", () -> requests(network).getBinding().recyclerView.getAdapter().getItemCount() == 0);
        AppDriver.waitFor("the requests tab without a count", () -> find(network, "Requests") != null);
        ((ViewPager2) network.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // Page 0 lists the connections, and Nina appears there next to the existing Alan once the
        // accept has gone through.
        AppDriver.waitFor("Nina among the connections", () -> find(network, "Nina Newman") != null);
        assertNotNull(find(network, "Alan Turing"));

        // Nina sees Ada among hers.
        AppDriver.logIn("nina@example.com", "nina-pass-6");
        // This is a fresh main screen after logging in as Nina. She has Ada but not Alan, so the
        // accept linked only the two members involved.
        Activity ninas = AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_connect));
        AppDriver.waitFor("Ada among Nina's connections", () -> find(ninas, "Ada Lovelace") != null);
        assertNull(find(ninas, "Alan Turing"));
    }

    /** The requests page of My network. */
    static ConnectViewModel requests(Activity network) {
        // Only the activity's top-level fragments are searched, not their child managers, and the
        // first ConnectViewModel met is returned.
        for (Fragment page : ((FragmentActivity) network).getSupportFragmentManager().getFragments()) {
            if (page instanceof ConnectViewModel) {
                return (ConnectViewModel) page;
            }
        }
        // It throws rather than returning null, so a caller's chained getBinding() never runs on
        // null.
        throw new AssertionError("no requests page");
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    public static void tap(View view) {
        // Precondition: some ancestor has an OnClickListener. Otherwise the climb passes the
        // window root, whose parent is not a View, and the cast fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Settles the app through AppDriver.idle before the caller looks for the click's effects.
        AppDriver.idle();
    }

    /** The shown TextView whose text is the given one, or null. */
    public static TextView find(Activity activity, String text) {
        // The search starts from this activity's decor view, so dialogs, which have their own
        // windows, are not searched from here.
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        // contentEquals compares characters with any CharSequence, so styled text matches its
        // plain string. isShown also requires every ancestor to be visible and the view to be
        // attached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        // The search is depth-first in child order, so the first matching TextView wins and later
        // duplicates are never returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
