/*
 * Checks the main screen for the signed-in stub member. Most tests start MainActivity with
 * AppDriver.nextScreen. Two start it with intents from NavigationRouter.createIntent, built from
 * the app component's session, user manager and feature flags. The tests then drive the bottom
 * navigation, the header menu, the badges and the dialogs, and wait for texts located with
 * HomeTabsTest.find. showsTab ties a tab tap both to its content appearing and to the loading view
 * going away. Each test runs between AppDriver.ada and AppDriver.stop.
 */
package com.weldalor.seven.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.common.behaviors.BottomSheetBehavior;
import com.weldalor.seven.common.views.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.content.ChatTest;
import app.di.component.AppComponentImpl;
import app.home.HomeTabsTest;
import app.notification.NavigationRouter;
import app.notification.NotificationType;
import app.navigation.NavigationTab;
import stubs.backend.StubBackend;

/**
 * The main screen as the start opens it for Ada: the greeting header, the tabs through
 * MainNavListener, the calendar day on the explore tab, the menu behind the content sheet, the
 * notifications introduction (once) and the events link.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Holds the backend from AppDriver.ada for the current test, kept so that tearDown can stop
     * it.
     */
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
    public void greetsTheMemberAndShowsEachTab() throws Exception {
        // The cast expects the app's next screen for a signed-in member to be MainActivity.
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        View header = main.findViewById(R.id.home_header);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("Ada", ((TextView) header.findViewById(R.id.header_subtitle)).getText().toString());
        String greeting = ((TextView) header.findViewById(R.id.header_title)).getText().toString();
        // The greeting depends on the time of day, so it is checked against all four forms. The
        // actual text is passed as the failure message.
        assertTrue(greeting, Arrays.asList("Good morning", "Good afternoon", "Good evening", "Good night").contains(greeting));
        // The home fragment is present at first. After the discover tab is chosen, the fragment
        // manager no longer finds it.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home_frag"));

        // the explore tab's icon carries the day of the month
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation_view);
        // Only the icon's type is checked, not the day number drawn in it.
        assertTrue(navigation.getMenu().findItem(R.id.menu_book).getIcon() instanceof LayerDrawable);

        // each tab's page hides the loading view the tap shows once its content is there
        showsTab(main, R.id.menu_discover, "Welcome to Seven");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("home_frag"));
        showsTab(main, R.id.menu_connect, "Alan Turing");
        showsTab(main, R.id.menu_book, "Jazz Brunch");

        // a tab no area has registered says so
        MainActivity.tabFragments.remove("more_frag");
        navigation.setSelectedItemId(R.id.menu_account);
        AppDriver.idle();
        assertNotNull(HomeTabsTest.find(main.getWindow().getDecorView(), "This tab is not available yet."));

        // the account menu's events link opens the explore tab
        main.onEvent(NavigationTab.EVENTS);
        AppDriver.idle();
        assertEquals(R.id.menu_book, navigation.getSelectedItemId());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("explore_frag"));
    }

    /** Taps the tab: its content shows and the main screen's loading view hides. */
    private static void showsTab(MainActivity main, int itemId, String content) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(itemId);
        // The tab's content is awaited first, then the loading view's GONE state, so a tab that
        // never hides the loading view fails with its own label.
        AppDriver.waitFor(content, () -> HomeTabsTest.find(main.getWindow().getDecorView(), content) != null);
        AppDriver.waitFor("the loading view hidden", () -> main.getLoadingView().getVisibility() == View.GONE);
    }

    @Test
    public void menuButtonOpensTheMenuBehindTheContentAndClosesIt() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        // Reads the activity's behavior field directly; the sheet starts half expanded.
        BottomSheetBehavior<?> sheet = main.behavior;
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet.state);

        main.findViewById(R.id.header_menu).performClick();
        AppDriver.waitFor(() -> sheet.state == BottomSheetBehavior.STATE_COLLAPSED);
        // header_menu is a ViewSwitcher. Its shown child, the close button or the open button,
        // must follow the sheet's state after each tap.
        assertEquals(R.id.close_button, ((android.widget.ViewSwitcher) main.findViewById(R.id.header_menu)).getCurrentView().getId());

        main.findViewById(R.id.header_menu).performClick();
        AppDriver.waitFor(() -> sheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED);
        assertEquals(R.id.open_button, ((android.widget.ViewSwitcher) main.findViewById(R.id.header_menu)).getCurrentView().getId());
    }

    @Test
    public void eventNotificationOpensTheEventOnTheExploreTab() throws Exception {
        AppComponentImpl c = AppDriver.component();
        NavigationRouter router = new NavigationRouter(c.authSessionProvider.get(), c.userManager(), c.featureFlagsProvider.get());
        // The intent is built as the router would build it for a push about event 507. Starting
        // MainActivity with it must select the explore tab and start the event details with
        // event_id "507".
        Intent fromPush = NavigationRouter.createIntent(router, c.context, false, "507", NotificationType.EVENT, true, false, 0);
        MainActivity main = (MainActivity) AppDriver.start(fromPush);
        assertEquals(R.id.menu_book, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals("com.weldalor.seven.book.eventdetails.EventDetailsActivity", details.getComponent().getClassName());
        assertEquals("507", details.getStringExtra("event_id"));
    }

    @Test
    public void badgesShowUnreadMessagesAndUnseenNotifications() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        // Alan's messages to Ada are unread
        AppDriver.waitFor("the unread dot", () -> main.findViewById(R.id.unread_message_indication).getVisibility() == View.VISIBLE);
        // the Supper Club notification is unseen: the menu button's dot
        ImageView indicator = main.findViewById(R.id.header_menu).findViewById(R.id.indicator);
        // The dot is recognised by the resource id the shadow drawable was created from, not by
        // comparing drawables.
        AppDriver.waitFor("the notification dot", () -> shadowOf(indicator.getDrawable()).getCreatedFromResId() == R.drawable.ic_red_dot);

        // once every chat is read (opened from the Connect tab's messages page), the dot goes
        main.selectTab(R.id.menu_connect);
        AppDriver.waitFor("the Connect tab", () -> main.findViewById(R.id.view_pager) != null);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Each string is a preview of the last message in one chat. Opening each chat and waiting
        // for its messages to load reads it, and the unread dot must go only after all three chats
        // are read.
        for (String last : new String[] {"Engine note 33", "Hi Ada, I loved your talk. Coffee at the house this week?", "Are you at the house tonight?"}) {
            AppDriver.waitFor(last, () -> HomeTabsTest.find(main.getWindow().getDecorView(), last) != null);
            Activity chat = ChatTest.open(main, last);
            RecyclerView messages = chat.findViewById(R.id.message_list);
            AppDriver.waitFor("the chat read", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
            // The chat is finished before the loop moves on, and the next preview is looked up on
            // the main screen.
            chat.finish();
        }
        AppDriver.waitFor("no unread dot", () -> main.findViewById(R.id.unread_message_indication).getVisibility() == View.GONE);
    }

    @Test
    public void myProfileLinkShowsTheMembersOwnProfile() throws Exception {
        AppComponentImpl c = AppDriver.component();
        NavigationRouter router = new NavigationRouter(c.authSessionProvider.get(), c.userManager(), c.featureFlagsProvider.get());
        // An empty id, the NOT_NOTIFICATION type and these flags make the router's intent for the
        // member's own profile.
        Intent link = NavigationRouter.createIntent(router, c.context, false, "", NotificationType.NOT_NOTIFICATION, true, true, 0);
        MainActivity main = (MainActivity) AppDriver.start(link);
        // Waits for both the fragment and its view, because the fragment can be found before its
        // view exists, and getView would then return null.
        AppDriver.waitFor("the profile", () -> main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog") != null
                && main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog").getView() != null);
        View profile = main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog").getView();
        assertEquals("Ada Lovelace", ((TextView) profile.findViewById(R.id.title)).getText().toString());
        assertEquals("Engineer, London", ((TextView) profile.findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void introducesNotificationsOnce() throws Exception {
        AppDriver.start(AppDriver.nextScreen());
        Dialog intro = ShadowDialog.getLatestDialog();
        assertNotNull(intro);
        assertNotNull(HomeTabsTest.find(intro.getWindow().getDecorView(), "Introducing notifications"));
        intro.dismiss();

        AppDriver.start(AppDriver.nextScreen());
        // getLatestDialog still returns the dismissed intro, so the second start must have shown
        // no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() == intro);
    }
}
