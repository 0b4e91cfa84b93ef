/*
 * Opens a URL in a bottom-sheet web view whenever the observed value changes. The sheet is shown
 * through the activity's support fragment manager under the tag "web_view_bottom_sheet".
 */
package e.b.a.f.membershipdetails;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.more.membershipdetails.MoreMembershipDetailsActivity;

import androidx.lifecycle.Observer;

/**
 * Observe the request to launch the URL in a bottom sheet web view
 */
public final class WebViewUrlObserver implements Observer {
    public final MoreMembershipDetailsActivity activity;

    public WebViewUrlObserver(MoreMembershipDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        final String url = (String) it;
        // An empty string shows nothing, so clearing the value to "" never opens a sheet.
        if (!url.isEmpty()) {
            WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion, url, false, 0, 6)
                    .show(activity.getSupportFragmentManager(), "web_view_bottom_sheet");
        }
    }
}
