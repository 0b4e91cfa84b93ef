/*
 * Binds a ViewPager2 and a TabLayout that sit under one ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds pager and tabLayout; getRoot() returns the ConstraintLayout root.
 */
public final class TabsBinding implements ViewBinding {
    public final ViewPager2 pager;
    public final ConstraintLayout rootView;
    public final TabLayout tabLayout;

    /**
     * titleText is accepted but not stored. This constructor only keeps references, so linking the
     * tabs to the pager is left to the caller.
     */
    public TabsBinding(ConstraintLayout rootView, TextView titleText, ViewPager2 pager, TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
