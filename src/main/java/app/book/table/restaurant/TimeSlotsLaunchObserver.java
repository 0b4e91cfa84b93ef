/*
 * Opens the time slot screen when a Pair of booking details and a flag is emitted. The pair's
 * parts become the details and IS_SELECT_RESTAURANT_STATE extras of an Intent for
 * TableTimeSlotsActivity. That Intent is launched through the fragment's timeSlotsLauncher, and
 * then the fragment's timeSlotsLaunched flag is set.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;

import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

public final class TimeSlotsLaunchObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public TimeSlotsLaunchObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TableAvailabilityFragment fragment = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(pair, "it");
        BookingDetails bookingDetails = (BookingDetails) pair.getFirst();
        boolean isSelectRestaurantState = ((Boolean) pair.getSecond()).booleanValue();
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = fragment.timeSlotsLauncher;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // observer must only be notified while the fragment is attached.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bookingDetails, "details");
        Intent intent = new Intent(context, TableTimeSlotsActivity.class);
        intent.putExtra("details", bookingDetails);
        intent.putExtra("IS_SELECT_RESTAURANT_STATE", isSelectRestaurantState);
        launcher.launch(intent, null);
        // The flag is set only after launch has been called, so it records that a launch was
        // requested.
        fragment.timeSlotsLaunched = true;
    }
}
