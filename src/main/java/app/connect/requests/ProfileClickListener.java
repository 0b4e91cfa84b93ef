package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a tap on a request's profile area to a callback supplied by the caller, passing the
 * single ConnectionRequestItem bound when the listener was built.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final Function1 onClickProfile;

    public final ConnectionRequestItem item;

    public ProfileClickListener(Function1 onClickProfile, ConnectionRequestItem connectionRequestItem) {
        this.onClickProfile = onClickProfile;
        this.item = connectionRequestItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onClickProfile = this.onClickProfile;
        ConnectionRequestItem connectionRequestItem = this.item;
        // The not-null checks run on each click, so a null callback or item given to the
        // constructor fails only at tap time, not at construction.
        Intrinsics.checkNotNullParameter(onClickProfile, "$onClickProfile");
        Intrinsics.checkNotNullParameter(connectionRequestItem, "$item");
        onClickProfile.invoke(connectionRequestItem);
    }
}
