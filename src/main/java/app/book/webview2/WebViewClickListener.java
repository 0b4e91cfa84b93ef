/*
 * Click handler that opens a web-view bottom sheet for the SupportTopic.ELECTRIC_CINEMA topic. The
 * sheet is shown through the support fragment manager of the fragment's host activity, tagged
 * "web_view_bottom_sheet".
 */
package app.book.webview2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;

import app.paging.pager.SupportTopic;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewClickListener implements View.OnClickListener {
    public final ElectricCinemaFragment fragment;

    public WebViewClickListener(ElectricCinemaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int initialFlag = ElectricCinemaFragment.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // click after detach fails instead of silently doing nothing.
        WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion, SupportTopic.ELECTRIC_CINEMA, null, false, 6).show(fragment.requireActivity().getSupportFragmentManager(), "web_view_bottom_sheet");
    }
}
