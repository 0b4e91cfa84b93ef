/*
 * Holder that inflates its own card layout from the parent's context; passing the parent with
 * attachToRoot false gives the view layout params without adding it, as RecyclerView expects.
 */
package app.notification.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class MembershipCardViewHolder extends RecyclerView.ViewHolder {

    public MembershipCardViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_membership_card_pridario, parent, false));
    }
}
