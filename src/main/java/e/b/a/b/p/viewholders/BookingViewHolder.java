/*
 * Binds the booking list card. It gives EventCardViewHolder the title, date, image, status,
 * booking status and location views of its layout, and the shared logic in the base class fills
 * them in. It keeps the base default of no category icon, so that part of bind is skipped.
 */
package e.b.a.b.p.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.StatusView;

import kotlin.jvm.internal.Intrinsics;

public final class BookingViewHolder extends EventCardViewHolder {
    /**
     * super(view) runs before this check, and the base constructor already calls getImageView. The
     * getters here may therefore rely only on itemView.
     */
    public BookingViewHolder(View view) {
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
    public TextView getDateTimeLabel() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.event_date_and_time_label);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.event_date_and_time_label");
        return textView;
    }

    @Override
    public ImageView getImageView() {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.event_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.event_image");
        return imageView;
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
