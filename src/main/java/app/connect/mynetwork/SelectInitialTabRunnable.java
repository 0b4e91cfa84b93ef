/*
 * Picks the pager's starting tab from the launching intent: a navigation_trigger query parameter
 * in the intent's data selects a tab first, then a SCREEN extra, when present, replaces that
 * choice.
 */
package app.connect.mynetwork;

import android.net.Uri;
import android.os.Bundle;

import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;

import app.binding.TabbedPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectInitialTabRunnable implements Runnable {
    public final MyConnectionsActivity activity;
    public final TabbedPagerBinding binding;

    public SelectInitialTabRunnable(MyConnectionsActivity activity, TabbedPagerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void run() {
        MyConnectionsActivity activity = this.activity;
        TabbedPagerBinding binding = this.binding;
        MyConnectionsActivity.Companion companion = MyConnectionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_setupViews");
        Uri data = activity.getIntent().getData();
        String trigger;
        // With no intent data the trigger stays null, which matches neither string below, so the
        // current tab is kept.
        if (data == null) {
            trigger = null;
        } else {
            trigger = data.getQueryParameter("navigation_trigger");
        }

        // A trigger of mutual_connection_request_created opens index 1 and
        // mutual_connection_request_updated opens index 0; any other value leaves the tab
        // unchanged.
        if (Intrinsics.areEqual(trigger, "mutual_connection_request_created")) {
            binding.viewPager.setCurrentItem(1);
        } else if (Intrinsics.areEqual(trigger, "mutual_connection_request_updated")) {
            binding.viewPager.setCurrentItem(0);
        }

        // An explicit SCREEN extra overrides the tab chosen from the deep link
        Integer screen = null;
        Bundle extras = activity.getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so without the containsKey check every launch
        // lacking SCREEN would jump to index 0.
        if (extras != null && extras.containsKey("SCREEN")) {
            screen = extras.getInt("SCREEN");
        }

        if (screen != null) {
            binding.viewPager.setCurrentItem(screen);
        }

    }
}
