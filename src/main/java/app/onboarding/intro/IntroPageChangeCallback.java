/*
 * ViewPager2 callback that runs on each page selection. It labels the main button, moves the page
 * indicator to the new position, and reports the page being left to the view model. currentPage
 * carries the previous selection from one call to the next.
 */
package app.onboarding.intro;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PageIndicator;
import com.weldalor.seven.intro.IntroActivity;

import app.onboarding.base.IntroAdapter;

public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroAdapter adapter;
    public final IntroActivity activity;
    public int currentPage;

    public IntroPageChangeCallback(IntroAdapter introAdapter, IntroActivity introActivity) {
        this.adapter = introAdapter;
        this.activity = introActivity;
        // -1 stands for no page selected yet, so the first selection reports -1 as the page left.
        this.currentPage = -1;
    }

    @Override
    public void onPageSelected(int i) {
        // Example with 3 items: pages 0 and 1 get the next label, and page 2 gets the let-me-in
        // label.
        if (i < this.adapter.getItemCount() - 1) {
            ((Button) this.activity.findViewById(R.id.button)).setText(R.string.intro_next_cta);
        } else {
            ((Button) this.activity.findViewById(R.id.button)).setText(R.string.intro_let_me_in_cta);
        }
        ((PageIndicator) this.activity.findViewById(R.id.page_indicator)).setPosition(i);
        // This report uses the old value, so it must come before the assignment below: moving from
        // page 0 to 1 reports 0 and then stores 1. NextClickListener passes true for the last
        // page, while selections here pass false.
        this.activity.getViewModel().updatePage(this.currentPage, false);
        this.currentPage = i;
    }
}
