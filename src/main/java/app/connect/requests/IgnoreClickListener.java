package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a tap on a connection request's ignore button to a callback supplied by the caller,
 * passing the single ConnectionRequestItem given at construction.
 */
public final class IgnoreClickListener implements View.OnClickListener {
    public final Function1 onClickIgnore;

    public final ConnectionRequestItem item;

    public IgnoreClickListener(Function1 onClickIgnore, ConnectionRequestItem connectionRequestItem) {
        this.onClickIgnore = onClickIgnore;
        this.item = connectionRequestItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onClickIgnore = this.onClickIgnore;
        ConnectionRequestItem connectionRequestItem = this.item;
        // The not-null checks run at click time, so a null callback or item given to the
        // constructor surfaces only when the view is tapped.
        Intrinsics.checkNotNullParameter(onClickIgnore, "$onClickIgnore");
        Intrinsics.checkNotNullParameter(connectionRequestItem, "$item");
        onClickIgnore.invoke(connectionRequestItem);
    }
}
