/*
 * Opens MyConnectionsActivity when the requests view is clicked. The intent is built from the
 * requests view's context and carries the SCREEN extra set to 1. It is started through the
 * fragment's activity, so the view supplies the context and the fragment decides whether launching
 * is possible.
 */
package app.connect.connections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MyConnectionsClickListener implements View.OnClickListener {
    public final MyConnectionsRequestsView requestsView;
    public final ConnectionsFragment fragment;

    public MyConnectionsClickListener(MyConnectionsRequestsView myConnectionsRequestsView, ConnectionsFragment connectionsFragment) {
        this.requestsView = myConnectionsRequestsView;
        this.fragment = connectionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both captured references must be non-null, and the checks below throw on click
        // otherwise.
        ViewGroup viewGroup = this.requestsView;
        Fragment fragment = this.fragment;
        ConnectionsFragment.Companion companion = ConnectionsFragment.Companion;
        Intrinsics.checkNotNullParameter(viewGroup, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MyConnectionsActivity.Companion activityCompanion = MyConnectionsActivity.Companion;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Objects.requireNonNull(activityCompanion);
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MyConnectionsActivity.class);
        intent.putExtra("SCREEN", 1);
        // getActivity returns null once the fragment is detached; the click is then dropped
        // instead of throwing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
