/*
 * Maps each list item to a row layout by the item's own view type: 0 is the benefits header, 1 a
 * benefit item and 2 the membership card, each inflated with its matching view holder.
 */
package app.onboarding.housepreferences2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;

public final class HousePreferencesAdapter extends BaseItemAdapter {

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item, not the position, so a new item kind also needs a matching
        // case below.
        return ((HousePreferencesItem) items.get(position)).getViewType();
    }

    @Override
    public BaseItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case 0:
                // With attachToRoot false the row gets the parent's layout params but is not added
                // to the parent here.
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_onboarding_benefits_header, parent, false);
                return new BenefitHeaderViewHolder(itemView);
            case 1:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_holder_onboarding_benefits_item, parent, false);
                return new BenefitItemViewHolder(itemView);
            case 2:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_membership_card_account, parent, false);
                return new MembershipCardViewHolder(itemView);
            default:
                // Any view type other than 0, 1 or 2 fails here at once.
                throw new IllegalStateException("Unknown ItemViewType");
        }
    }
}
