/*
 * Forwards a click on a standard field row to the holder's listener, passing the FieldItem
 * captured at construction, so the click reports the item the row was bound with.
 */
package app.profile.edit;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final StandardFieldViewHolder holder;
    public final ProfileItem.FieldItem item;

    public ItemClickListener(StandardFieldViewHolder holder, ProfileItem.FieldItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        StandardFieldViewHolder holder = this.holder;
        ProfileItem.FieldItem item = this.item;
        holder.listener.onFieldClicked(item);
    }
}
