package app.guests.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on one invitation row by calling the delegate's listener with that row's id. The
 * item is captured at bind time. Because InvitationListDelegate sets a new listener on every bind,
 * a recycled row always reports its current item.
 */
public final class InvitationItemClickListener implements View.OnClickListener {
    public final InvitationListDelegate adapter;
    public final InvitationListItem item;

    public InvitationItemClickListener(InvitationListDelegate adapter, InvitationListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override public final void onClick(View view) {
        InvitationListDelegate adapter = this.adapter;
        InvitationListItem item = this.item;
        Intrinsics.checkParameterIsNotNull(adapter, "this$0");
        Intrinsics.checkParameterIsNotNull(item, "$item");
        adapter.listener.invoke(item.id);
    }
}
