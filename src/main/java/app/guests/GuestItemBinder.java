package app.guests;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.guests.GuestListDetailsActivity;

import app.core.recycler.BaseViewHolderAdapter;
import app.extensions.VenueEventExtensionsKt;

/**
 * Binds a guest of a guest list: the name, the invite's status when it has one, and the rename
 * and remove actions, shown while the list can still be changed.
 */
public final class GuestItemBinder extends BaseViewHolderAdapter<GuestListFormListItem.GuestItem> {
    public final GuestListDetailsActivity activity;

    public GuestItemBinder(GuestListDetailsActivity activity) {
        super(GuestListFormListItem.GuestItem.class);
        this.activity = activity;
    }

    @Override
    public void c(GuestListFormListItem.GuestItem item, RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.guest_name)).setText(item.getGuestName());
        TextView status = holder.itemView.findViewById(R.id.guest_status);
        InvitationStatus invitationStatus = item.getStatus();
        status.setText(item.getShowStatus() && invitationStatus != null ? activity.getString(invitationStatus.labelRes) : "");
        if (invitationStatus != null) {
            status.setTextColor(VenueEventExtensionsKt.getThemeColor(status, invitationStatus.colorAttr));
        }
        boolean editable = Boolean.TRUE.equals(activity.getViewModel().getEditable().getValue());
        VenueEventExtensionsKt.setVisibleIf(holder.itemView.findViewById(R.id.rename_button), editable);
        VenueEventExtensionsKt.setVisibleIf(holder.itemView.findViewById(R.id.remove_button), editable);
        holder.itemView.findViewById(R.id.rename_button).setOnClickListener(view -> activity.renameGuest(item));
        holder.itemView.findViewById(R.id.remove_button).setOnClickListener(view -> activity.getViewModel().removeGuest(item.getInviteId()));
    }

    @Override
    public int f() {
        return R.layout.item_guestlist_guest;
    }
}
