/*
 * Click listener that opens a web view bottom sheet for the BOOK_HOTEL support topic over the
 * activity hosting the fragment.
 */
package app.book.webview;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;

import app.paging.pager.SupportTopic;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewSheetClickListener implements View.OnClickListener {
    public final BrowseFragment fragment;

    public WebViewSheetClickListener(BrowseFragment browseFragment) {
        this.fragment = browseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment browseFragment = this.fragment;
        int i = BrowseFragment.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(browseFragment, "this$0");
        // requireActivity() throws IllegalStateException if the fragment is not attached; the
        // sheet is shown on the activity's support fragment manager under the tag
        // web_view_bottom_sheet, which can later be used to find it.
        WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion, SupportTopic.BOOK_HOTEL, null, false, 6).show(browseFragment.requireActivity().getSupportFragmentManager(), "web_view_bottom_sheet");
    }
}
