/*
 * Maps each row of the perk detail list to its view holder and inflates the matching layout.
 */
package app.perks.detail.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseItemAdapter;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class PerksDetailAdapter extends BaseItemAdapter {
    @Override
    public int getItemViewType(int position) {
        // Every item must be a FilterOption, and its filter id is the view type; for example a
        // PerksDetailHeader, built with super(1), lands in HeaderCardViewHolder.
        return ((FilterOption) this.items.get(position)).getFilterId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (i) {
            case 0:
                return new HeaderImageViewHolder(inflate(viewGroup, R.layout.view_holder_perks_detail_header_image));
            case 1:
                return new HeaderCardViewHolder(inflate(viewGroup, R.layout.perks_detail_header_card_layout));
            case 2:
                return new BodyViewHolder(inflate(viewGroup, R.layout.perks_detail_body_layout));
            case 3:
                return new MorePerksViewHolder(inflate(viewGroup, R.layout.view_holder_perks_detail_more_perks));
            default:
                // An id outside 0 to 3 fails when the holder is created; for example 4 throws with
                // the message "Unknown viewType of 4".
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown viewType of ", Integer.valueOf(i)));
        }
    }
}
