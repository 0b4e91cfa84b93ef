/*
 * Card holder whose layout also carries a category icon. Besides the views every
 * EventCardViewHolder needs, it overrides getCategoryIconView. That override makes
 * EventCardViewHolder.bind load the category image and set its content description. The other
 * getters resolve views by id on each call and fail at once if an id is absent.
 */
package e.b.a.b.p.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.SquareImageView;
import com.weldalor.seven.common.views.StatusView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryIconViewHolder extends EventCardViewHolder {
    public CategoryIconViewHolder(View view) {
        // getImageView has already been called by the base constructor before this line, so
        // event_image must be present from construction on.
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public TextView getBookingStatusView() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.event_booking_status);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.event_booking_status");
        return textView;
    }

    @Override
    public ImageView getCategoryIconView() {
        return (ImageView) this.itemView.findViewById(R.id.event_category_icon);
    }

    @Override
    public TextView getDateTimeLabel() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.event_date_and_time_label);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.event_date_and_time_label");
        return textView;
    }

    @Override
    public ImageView getImageView() {
        SquareImageView squareImageView = (SquareImageView) this.itemView.findViewById(R.id.event_image);
        Intrinsics.checkNotNullExpressionValue(squareImageView, "itemView.event_image");
        return squareImageView;
    }

    @Override
    public TextView getTitleLabel() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.event_title_label);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.event_title_label");
        return textView;
    }

    @Override
    public StatusView getStatusView() {
        StatusView statusView = (StatusView) this.itemView.findViewById(R.id.event_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "itemView.event_status");
        return statusView;
    }

    @Override
    public HouseNameTextView getLocationView() {
        HouseNameTextView houseNameTextView = (HouseNameTextView) this.itemView.findViewById(R.id.event_location_name);
        Intrinsics.checkNotNullExpressionValue(houseNameTextView, "itemView.event_location_name");
        return houseNameTextView;
    }
}
