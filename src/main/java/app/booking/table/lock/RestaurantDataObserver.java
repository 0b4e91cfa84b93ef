/*
 * Fills the restaurant header of UpdateTableBookingActivity from each emitted UpdateBookingData.
 * It loads the image and sets the title, date-time and persons text.
 */
package app.booking.table.lock;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantDataObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public RestaurantDataObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        AppCompatActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null emission fails the check on the next line. UpdateBookingData never holds null
        // fields, so the four views always receive non-null strings.
        UpdateBookingData it = (UpdateBookingData) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ImageView imageView = (ImageView) activity.findViewById(R.id.restaurantImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "restaurantImage");
        // The image is loaded from imageUrl through the shared loadImage helper. The trailing
        // arguments are passed through unchanged to that helper.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, it.imageUrl, 0, false, false, false, 30);
        ((TextView) activity.findViewById(R.id.restaurantTitle)).setText(it.name);
        ((TextView) activity.findViewById(R.id.dateTime)).setText(it.dateTime);
        ((TextView) activity.findViewById(R.id.persons)).setText(it.persons);
    }
}
