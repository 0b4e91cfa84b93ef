/*
 * Closes the connections screen on click: the listener keeps the activity it was built with and
 * calls finish on it each time the view is clicked.
 */
package app.connect.mynetwork;

import android.view.View;

import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final MyConnectionsActivity activity;

    public CloseClickListener(MyConnectionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyConnectionsActivity activity = this.activity;
        MyConnectionsActivity.Companion companion = MyConnectionsActivity.Companion;
        // Fails fast if the stored activity is null, so finish is never called on a missing
        // activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
