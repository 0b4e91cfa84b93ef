/*
 * Shows the privacy policy page in a web view bottom sheet over the privacy policy screen when run
 * as a view update.
 */
package app.more.privacy.policy.actions;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.more.privacy.policy.MorePrivacyPolicyActivity;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.paging.pager.SupportTopic;

public final class PrivacyPolicyAction implements Presenter.ViewUpdate {
    public static final PrivacyPolicyAction instance = new PrivacyPolicyAction();

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        MorePrivacyPolicyActivity activity = (MorePrivacyPolicyActivity) view;
        // Builds the sheet for SupportTopic.PRIVACY_POLICY and shows it through the activity's
        // support fragment manager under the tag web_view_bottom_sheet, the same tag the other
        // policy actions use.
        WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion,
                SupportTopic.PRIVACY_POLICY, null, true, 2)
                .show(activity.getSupportFragmentManager(), "web_view_bottom_sheet");
    }
}
