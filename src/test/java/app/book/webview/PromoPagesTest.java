/*
 * Opens the main screen and, for two promotion pages shown by their fragment tags, clicks each
 * page's button and reads the URL loaded into the web bottom sheet. The test expects both URLs to
 * be support pages on the stub server. pageOf dismisses the sheet before it returns, so the second
 * call finds only its own sheet under the same tag.
 */
package app.book.webview;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.weldalor.seven.App;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.booking.list.BookingsInjectors;
import stubs.backend.StubBackend;

/**
 * The promotion pages as the main screen shows them: each one's button opens its support page in
 * the web sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PromoPagesTest {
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
    public void bedroomsAndCinemaOpenTheirPages() throws Exception {
        // The main screen is started from whatever intent AppDriver gives as the next screen after
        // sign-in.
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        assertEquals(server.baseUrl() + "support/book-a-bedroom", pageOf(main, BookingsInjectors.BOOK_BEDROOM_TAG, "Book a bedroom"));
        assertEquals(server.baseUrl() + "support/electric-cinema", pageOf(main, BookingsInjectors.ELECTRIC_CINEMA_TAG, "Explore the cinema"));
    }

    private static String pageOf(MainActivity main, String tag, String button) {
        main.showFragment(tag);
        // Idling lets the shown fragment lay out its button before the click looks it up by text.
        AppDriver.idle();
        AppDriver.click(main, button);
        WebViewBottomSheetFragment sheet = (WebViewBottomSheetFragment) ((AppCompatActivity) main)
                .getSupportFragmentManager().findFragmentByTag("web_view_bottom_sheet");
        String url = sheet.getUrl();
        // The sheet is dismissed and removed before returning, so a later lookup by the same tag
        // cannot find a stale sheet.
        sheet.dismissAllowingStateLoss();
        AppDriver.idle();
        return url;
    }
}
