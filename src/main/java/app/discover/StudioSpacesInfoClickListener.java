/*
 * Click handler that opens the studio-spaces support topic in a web-view bottom sheet. The sheet
 * is shown through the hosting activity's support fragment manager under the tag
 * "web_view_bottom_sheet".
 */
package app.discover;

import android.view.View;

import app.paging.pager.SupportTopic;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;

public final class StudioSpacesInfoClickListener implements View.OnClickListener {
    public final StudioSpacesFragment fragment;

    @Override
    public final void onClick(View view) {
        // Showing the sheet with the activity's fragment manager, not the fragment's child
        // manager, attaches it at activity level.
        WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion,
                SupportTopic.STUDIO_SPACES, null, false, 6)
                .show(this.fragment.requireActivity().getSupportFragmentManager(), "web_view_bottom_sheet");
    }

    public StudioSpacesInfoClickListener(StudioSpacesFragment fragment) {
        this.fragment = fragment;
    }
}
