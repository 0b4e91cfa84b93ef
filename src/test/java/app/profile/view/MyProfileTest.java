/*
 * Opens the member's own profile the way the my-profile link does, through
 * NavigationRouter.createIntent started as MainActivity, then reads the texts of the profile
 * fragment's view. The fields page is checked as one ordered run of labels and values, then the
 * pager is moved to its second page and the post is waited for.
 */
package app.profile.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.di.component.AppComponentImpl;
import app.notification.NavigationRouter;
import app.notification.NotificationType;
import stubs.backend.StubBackend;

/**
 * The member's own profile, as the start opens it from the my-profile link: its fields page
 * (occupation, industry, city, in that order) and its posts page (her noticeboard post, not her
 * reply).
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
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
    public void showsTheMembersFieldsAndPosts() throws Exception {
        AppComponentImpl c = AppDriver.component();
        // The router is built from the same session, user manager and feature flags the app's
        // component holds, so the intent follows the signed-in member's state.
        NavigationRouter router = new NavigationRouter(c.authSessionProvider.get(), c.userManager(), c.featureFlagsProvider.get());
        Intent link = NavigationRouter.createIntent(router, c.context, false, "", NotificationType.NOT_NOTIFICATION, true, true, 0);
        MainActivity main = (MainActivity) AppDriver.start(link);
        // The fragment appears only after MainActivity handles the link, and its view only after
        // the fragment is created, so both are checked before getView is used.
        AppDriver.waitFor("the profile", () -> profile(main) != null && profile(main).getView() != null);
        View view = profile(main).getView();
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        AppDriver.waitFor("the fields", () -> AppDriver.allTexts(view).contains("London"));
        List<String> texts = AppDriver.allTexts(view);
        // subList runs from Occupation through London inclusive (indexOf plus one), so the
        // assertion fixes the order of the six texts and ignores whatever else the page shows
        // around them.
        assertEquals(Arrays.asList("Occupation", "Engineer", "Industry", "Technology", "City", "London"),
                texts.subList(texts.indexOf("Occupation"), texts.indexOf("London") + 1));

        // False skips the smooth scroll, so the posts page is bound without waiting on an
        // animation.
        pager.setCurrentItem(1, false);
        AppDriver.waitFor("the posts", () -> AppDriver.allTexts(view).contains("Selling two tickets for Saturday, ask me."));
    }

    private static Fragment profile(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("view_profile_dialog");
    }
}
