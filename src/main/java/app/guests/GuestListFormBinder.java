/*
 * Binds a GuestListFormItem.Form entry of a recycler list to a GuestListFormView inflated from
 * item_guestlist_details_form, handing that view the item's house item and invite data.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.BaseViewHolderAdapter;
import com.weldalor.seven.R;
import com.weldalor.seven.guests.GuestListFormView;

public final class GuestListFormBinder extends BaseViewHolderAdapter {
    public GuestListFormBinder() {
        // Passes the Form class to the base adapter; c casts its item to this class.
        super(GuestListFormItem.Form.class);
    }

    @Override
    public void c(Object obj, RecyclerView.ViewHolder holder) {
        GuestListFormItem.Form form = (GuestListFormItem.Form) obj;
        Intrinsics.checkNotNullParameter(form, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The layout root must be a GuestListFormView, otherwise the cast throws
        // ClassCastException.
        GuestListFormView guestListFormView = (GuestListFormView) holder.itemView;
        guestListFormView.setHouseItem(form.houseItem);
        guestListFormView.setInviteData(form.inviteData);
    }

    @Override
    public int f() {
        // Layout inflated for Form entries; its root is what c casts.
        return R.layout.item_guestlist_details_form;
    }
}
