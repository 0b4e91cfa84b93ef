/*
 * Handles taps on the main onboarding button. On the last page it reports that page to the view
 * model and asks it to finish the intro. On any other page it moves the pager forward one page,
 * capped at the last index.
 */
package app.onboarding.intro;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;
import com.weldalor.seven.intro.IntroActivity;

import app.base.BaseItemAdapter;
import app.onboarding.base.IntroAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final IntroAdapter adapter;

    public NextClickListener(IntroActivity introActivity, IntroAdapter introAdapter) {
        this.activity = introActivity;
        this.adapter = introAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntroActivity activity = this.activity;
        BaseItemAdapter adapter = this.adapter;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(adapter, "$adapter");
        // Example with 4 items: on page 3 the current item equals getItemCount() - 1 = 3, so the
        // finishing branch runs; on page 1 the pager moves to min(3, 2) = 2.
        if (((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem() == adapter.getItemCount() - 1) {
            // The page is reported before finishIntro is called. It is passed with true, where
            // IntroPageChangeCallback passes false for ordinary page changes.
            activity.getViewModel().updatePage(((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem(), true);
            activity.getViewModel().finishIntro(activity);
            // Ends the tap here so the advance below does not also run on the last page.
            return;
        }
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(Math.min(adapter.getItemCount() - 1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem() + 1));
    }
}
