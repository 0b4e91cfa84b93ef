/*
 * Forwards a tap on a connection request's accept button to a callback supplied by the caller,
 * passing the single ConnectionRequestItem given at construction.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AcceptClickListener implements View.OnClickListener {
    public final Function1 onClickAccept;

    public final ConnectionRequestItem item;

    public AcceptClickListener(Function1 onClickAccept, ConnectionRequestItem connectionRequestItem) {
        this.onClickAccept = onClickAccept;
        this.item = connectionRequestItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onClickAccept = this.onClickAccept;
        ConnectionRequestItem connectionRequestItem = this.item;
        // These not-null checks run on every click, so a null callback or item given to the
        // constructor fails only when the view is tapped, not when the listener is built.
        Intrinsics.checkNotNullParameter(onClickAccept, "$onClickAccept");
        Intrinsics.checkNotNullParameter(connectionRequestItem, "$item");
        onClickAccept.invoke(connectionRequestItem);
    }
}
