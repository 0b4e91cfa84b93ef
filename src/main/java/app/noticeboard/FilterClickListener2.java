/*
 * Click handler that opens the noticeboard filter dialog over the NoticeboardController and logs a
 * NoticeboardFilter analytics event before showing it.
 */
package app.noticeboard;

import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.connect.filter.NoticeboardFilterFragment;

import app.analytics.AnalyticsManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the noticeboard filter dialog unless it is already shown.
 */
public final class FilterClickListener2 implements View.OnClickListener {
    public final NoticeboardController fragment;

    public FilterClickListener2(NoticeboardController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NoticeboardController controller = fragment;
        NoticeboardController.Companion companion = NoticeboardController.Companion;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // The fragment tag is the guard: a second tap while the filter is attached finds it by tag
        // and returns, so neither a duplicate dialog nor a duplicate analytics event is produced.
        if (controller.getParentFragmentManager().findFragmentByTag("noticeboard_filter") != null) {
            return;
        }
        OnboardingHousePreferencesViewController.DefaultImpls.logEvent(controller.getViewModel().analyticsManager,
                AnalyticsManager.AnalyticsEvent.NoticeboardFilter, null, 2, null);
        NoticeboardFilterFragment noticeboardFilterFragment = new NoticeboardFilterFragment();
        // Makes the controller the target with request code 20001, so the filter fragment can
        // direct its result back to the controller.
        noticeboardFilterFragment.setTargetFragment(controller, 20001);
        // Shown under the same tag the check above looks up; changing one without the other stops
        // the duplicate guard from working.
        noticeboardFilterFragment.show(controller.getParentFragmentManager(), "noticeboard_filter");
    }

}
