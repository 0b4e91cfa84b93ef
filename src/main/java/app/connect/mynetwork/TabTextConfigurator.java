/*
 * Labels each tab when TabLayoutMediator links the tab layout to the pager: the mediator calls
 * onConfigureTab for each tab position it creates, and the text comes from the activity's
 * getPageTitle for that position, so titles stay defined in the activity.
 */
package app.connect.mynetwork;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MyConnectionsActivity activity;

    public TabTextConfigurator(MyConnectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MyConnectionsActivity activity = this.activity;
        MyConnectionsActivity.Companion companion = MyConnectionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(activity.getPageTitle(position));
    }
}
