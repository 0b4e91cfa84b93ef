/*
 * Binds NotificationItem rows to the notification layout. c makes the whole row clickable through
 * a NotificationClickListener that passes the item to the listener supplied here. It then fills
 * the title, the body, the item's relative age and its image. e wraps a view in a
 * LoadingViewHolder, and f returns the layout id.
 */
package app.home.items.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extensions.VenueEventExtensionsKt;
import app.notification.menu.model.NotificationItem;
import app.notification.viewholder.LoadingViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.AsyncImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public final class NotificationDelegate extends f0.a.c.a {
    public final Function1<NotificationItem, Unit> listener;

    public NotificationDelegate(Function1<? super NotificationItem, Unit> listener) {
        super(NotificationItem.class);
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Dropping the wildcard holds because the function only receives NotificationItem values.
        this.listener = (Function1<NotificationItem, Unit>) listener;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        NotificationItem item = (NotificationItem) o;
        // Only itemView is used, so after the cast the holder is kept as a plain ViewHolder.
        RecyclerView.ViewHolder holder2 = (LoadingViewHolder) holder;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The listener is attached before the views are filled and captures this item, so a tap
        // reports what the row currently shows.
        holder2.itemView.setOnClickListener(new NotificationClickListener(this, item));
        Intrinsics.checkNotNullParameter(item, "item");
        ((TextView) holder2.itemView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) holder2.itemView.findViewById(R.id.subtitle)).setText(item.getBody());
        TextView textView = (TextView) holder2.itemView.findViewById(R.id.time);
        ZonedDateTime receivedAt = item.getCreatedAt();
        String formattedString;
        // Without a creation time, the time label is set to null.
        if (receivedAt == null) {
            formattedString = null;
        } else {
            // Time since creation, shown in the largest unit that applies
            Duration between = Duration.between(receivedAt, ZonedDateTime.now());
            // All four counts come from one Duration and are truncated. For example, 3 h 59 min
            // gives 0 days, 3 hours and 239 minutes, so the hours branch shows 3.
            long weeksSincePost = between.toDays() / 7;
            long daysSincePost = between.toDays();
            long hoursSincePost = between.toHours();
            long minutesSincePost = between.toMinutes();
            // Weeks are shown only from 2 up. 10 days gives 1 week, which fails this test, so the
            // days branch shows 10; 15 days gives 2 weeks.
            if (weeksSincePost > 1L) {
                formattedString = OnboardingHousePreferencesViewController.DefaultImpls.formatWithValue(VenueEventExtensionsKt.getFormattedString(holder2, R.string.notification_center_weeks_ago_abbr), String.valueOf(weeksSincePost));
            } else if (daysSincePost > 0L) {
                // Each branch passes the count as text, along with the matching abbreviated
                // template string.
                formattedString = OnboardingHousePreferencesViewController.DefaultImpls.formatWithValue(VenueEventExtensionsKt.getFormattedString(holder2, R.string.notification_center_days_ago_abbr), String.valueOf(daysSincePost));
            } else if (hoursSincePost > 0L) {
                formattedString = OnboardingHousePreferencesViewController.DefaultImpls.formatWithValue(VenueEventExtensionsKt.getFormattedString(holder2, R.string.notification_center_hours_ago_abbr), String.valueOf(hoursSincePost));
            } else if (minutesSincePost > 0L) {
                // Under one minute, or with a creation time in the future (negative counts), every
                // test fails and the "now" string is used.
                formattedString = OnboardingHousePreferencesViewController.DefaultImpls.formatWithValue(VenueEventExtensionsKt.getFormattedString(holder2, R.string.notification_center_minutes_ago_abbr), String.valueOf(minutesSincePost));
            } else {
                formattedString = VenueEventExtensionsKt.getFormattedString(holder2, R.string.notification_center_now);
            }
        }

        textView.setText(formattedString);
        AsyncImageView asyncImageView = (AsyncImageView) holder2.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(asyncImageView, "itemView.image");
        String str = item.getImageUrl();
        int i2 = AsyncImageView.NONE;
        // The image URL loads into the image view, using the view's own placeholder resource.
        asyncImageView.loadImage(str, asyncImageView.getPlaceholderResId());
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new LoadingViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.view_holder_notification;
    }
}
