/*
 * Refreshes the second tab's label whenever an observed Integer changes, by asking the activity
 * again for getPageTitle(1) and writing it onto the tab at index 1 of the activity's tab layout.
 */
package app.connect.mynetwork;

import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;

import app.binding.TabbedPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleObserver implements Observer {
    public final MyConnectionsActivity activity;

    public TabTitleObserver(MyConnectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MyConnectionsActivity activity = this.activity;
        Integer it = (Integer) value;
        MyConnectionsActivity.Companion companion = MyConnectionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TabLayout.Tab tab = ((TabbedPagerBinding) activity.getBinding()).tabLayout.getTabAt(1);
        // getTabAt returns null when the layout has no tab at that index, for example before tabs
        // are added, so the update is then skipped.
        if (tab != null) {
            tab.setText(activity.getPageTitle(1));
        }

    }
}
