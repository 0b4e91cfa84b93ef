/*
 * Binds InvitationListItem rows in the guest list. e creates an InvitationListViewHolder, and f
 * returns the invitation item layout. c fills the image, title, formatted date, address and status
 * views, then wires a click that reports the item's id to the listener given at construction.
 * Every bind sets every view, and clears the status text when there is no status, so recycled rows
 * keep nothing from a previous item.
 */
package app.guests.list;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationListDelegate extends f0.a.c.a {
    public final Function1<String, Unit> listener;

    public InvitationListDelegate(Function1<? super String, Unit> listener) {
        super(InvitationListItem.class);
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The cast narrows the listener's declared type. The listener is only ever invoked with an
        // item's String id.
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder viewHolder) {
        InvitationListItem invitation = (InvitationListItem) item;
        RecyclerView.ViewHolder holder = (InvitationListViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(invitation, "item");
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(invitation, "item");

        View itemView = holder.itemView;

        ((AsyncImageView) itemView.findViewById(R.id.guestlist_img)).setContentDescription(invitation.contentDescription);
        AsyncImageView asyncImageView = (AsyncImageView) itemView.findViewById(R.id.guestlist_img);
        Intrinsics.checkExpressionValueIsNotNull(asyncImageView, "guestlist_img");
        // loadImage receives the image URL together with the view's own placeholder resource id.
        asyncImageView.loadImage(invitation.imageUrl, asyncImageView.getPlaceholderResId());

        ((TextView) itemView.findViewById(R.id.guestlist_title)).setText(invitation.title);

        // abbreviated weekday and date without the year
        ((TextView) itemView.findViewById(R.id.guestlist_date)).setText(invitation.date == null ? null : DateUtils.formatDateTime(
                holder.itemView.getContext(),
                invitation.date.getTime(),
                32794));

        ((TextView) itemView.findViewById(R.id.guestlist_address)).setText(invitation.address);

        // With no status, the label is cleared and the text colour below falls back to
        // colorInvitation. Otherwise both the label and the colour come from the status.
        if (invitation.status != null) {
            ((TextView) itemView.findViewById(R.id.guestlist_status)).setText(invitation.status.labelRes);
        } else {
            ((TextView) itemView.findViewById(R.id.guestlist_status)).setText(null);
        }

        TextView statusView = (TextView) itemView.findViewById(R.id.guestlist_status);
        TextView statusColorView = (TextView) itemView.findViewById(R.id.guestlist_status);
        Intrinsics.checkExpressionValueIsNotNull(statusColorView, "guestlist_status");
        // getThemeColor turns the chosen attribute, either the status's colorAttr or
        // colorInvitation, into the colour applied to the status text.
        statusView.setTextColor(VenueEventExtensionsKt.getThemeColor(statusColorView, invitation.status == null ? R.attr.colorInvitation : invitation.status.colorAttr));

        // A new listener is set on every bind, replacing the one left over from the row's previous
        // item.
        holder.itemView.setOnClickListener(new InvitationItemClickListener(this, invitation));
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        return new InvitationListViewHolder(itemView);
    }

    @Override
    public int f() {
        return R.layout.view_holder_guest_invitation_list_item;
    }
}
