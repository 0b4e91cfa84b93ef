/*
 * Binds a VenueItem to the hours display layout: a venue name, top and bottom labels, and a
 * button. c fills the four views through the EmptyStateViewHolder's itemView and wires two click
 * paths. The button goes through HoursButtonClickListener to viewMembershipCardClick, and the
 * venue name goes through HoursVenueClickListener to localHouseClick. e wraps a view in that
 * holder, and f returns the layout id.
 */
package app.home.items.delegates;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.VenueItem;
import app.notification.viewholder.EmptyStateViewHolder;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HoursDelegate extends f0.a.c.a {
    public final Function0<Unit> viewMembershipCardClick;
    public final Function0<Unit> localHouseClick;

    /**
     * Both callbacks are required up front; a null one throws before either field is set.
     */
    public HoursDelegate(Function0<Unit> onViewMembershipCardClick, Function0<Unit> onLocalHouseClick) {
        super(VenueItem.class);
        Intrinsics.checkNotNullParameter(onViewMembershipCardClick, "onViewMembershipCardClick");
        Intrinsics.checkNotNullParameter(onLocalHouseClick, "onLocalHouseClick");
        this.viewMembershipCardClick = onViewMembershipCardClick;
        this.localHouseClick = onLocalHouseClick;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        VenueItem item = (VenueItem) o;
        EmptyStateViewHolder holder2 = (EmptyStateViewHolder) holder;
        // No holder means no views to fill, so binding stops.
        if (holder2 == null) {
            return;
        }
        ((TextView) holder2.itemView.findViewById(R.id.venue_name)).setText(item == null ? null : item.venueName);
        // str holds the button text and starts empty, so a missing item or buttonText leaves the
        // button blank.
        String str = "";
        String topText;
        // A missing item or topText gives an empty label, so the null check below cannot fail.
        if (item == null || (topText = item.topText) == null) {
            topText = "";
        }
        Intrinsics.checkNotNullParameter(topText, "text");
        ((TextView) holder2.itemView.findViewById(R.id.top_label)).setText(topText);
        String bottomText;
        if (item == null || (bottomText = item.bottomText) == null) {
            bottomText = "";
        }
        Intrinsics.checkNotNullParameter(bottomText, "text");
        ((TextView) holder2.itemView.findViewById(R.id.bottom_label)).setText(bottomText);
        String buttonText;
        if (item != null && (buttonText = item.buttonText) != null) {
            str = buttonText;
        }
        Intrinsics.checkNotNullParameter(str, "text");
        ((Button) holder2.itemView.findViewById(R.id.button)).setText(str);
        // Both listeners get the same item; with a null item neither callback runs on tap.
        HoursButtonClickListener onClickListener = new HoursButtonClickListener(item, this);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        ((Button) holder2.itemView.findViewById(R.id.button)).setOnClickListener(onClickListener);
        HoursVenueClickListener onClickListener2 = new HoursVenueClickListener(item, this);
        Intrinsics.checkNotNullParameter(onClickListener2, "onClickListener");
        ((TextView) holder2.itemView.findViewById(R.id.venue_name)).setOnClickListener(onClickListener2);
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new EmptyStateViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_hours_display;
    }
}
