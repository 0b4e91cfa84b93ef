package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds pager and tabLayout; c() returns the ConstraintLayout root.
 */
public final class TabsBinding implements d0.f0.a {
    public final ViewPager2 pager;
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    public TabsBinding(ConstraintLayout rootView, TextView titleText, ViewPager2 pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
