/*
 * Switches the visible section of UpdateTableBookingActivity to match each
 * BookingViewModel.BookingState. The state's ordinal picks one of four Groups: stateInitial,
 * stateNoAvailibility, stateHasAvailibility or stateAlternativeAvailability. For each state, the
 * other three Groups are looked up first and handed in turn to UiHelpers.findViewFromActivity with
 * their names. Only the last Group looked up is passed to VenueEventExtensionsKt.show.
 */
package app.booking.table.lock;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class BookingStateObserver implements Observer {
    public final UpdateTableBookingActivity activity;

    public BookingStateObserver(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BookingViewModel.BookingState it = (BookingViewModel.BookingState) obj;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The branches depend on the declaration order of BookingState. Reordering or inserting
        // constants changes which Group is shown. An ordinal above 3 matches no branch and leaves
        // the screen as it was.
        int stateIndex = it.ordinal();
        if (stateIndex == 0) {
            // Ordinal 0 targets stateInitial. The chain starts at stateAlternativeAvailability,
            // and each call receives the previous Group with its name plus the id of the next
            // Group to fetch.
            Group group = (Group) activity.findViewById(R.id.stateAlternativeAvailability);
            Group group2 = (Group) UiHelpers.findViewFromActivity(group, "stateAlternativeAvailability", group, activity, R.id.stateHasAvailibility);
            Group group3 = (Group) UiHelpers.findViewFromActivity(group2, "stateHasAvailibility", group2, activity, R.id.stateNoAvailibility);
            Group group4 = (Group) UiHelpers.findViewFromActivity(group3, "stateNoAvailibility", group3, activity, R.id.stateInitial);
            Intrinsics.checkNotNullExpressionValue(group4, "stateInitial");
            VenueEventExtensionsKt.show(group4);
        } else if (stateIndex == 1) {
            // Ordinal 1 targets stateNoAvailibility. It is fetched last, after
            // stateAlternativeAvailability, stateHasAvailibility and stateInitial.
            Group group5 = (Group) activity.findViewById(R.id.stateAlternativeAvailability);
            Group group6 = (Group) UiHelpers.findViewFromActivity(group5, "stateAlternativeAvailability", group5, activity, R.id.stateHasAvailibility);
            Group group7 = (Group) UiHelpers.findViewFromActivity(group6, "stateHasAvailibility", group6, activity, R.id.stateInitial);
            Group group8 = (Group) UiHelpers.findViewFromActivity(group7, "stateInitial", group7, activity, R.id.stateNoAvailibility);
            Intrinsics.checkNotNullExpressionValue(group8, "stateNoAvailibility");
            VenueEventExtensionsKt.show(group8);
        } else if (stateIndex == 2) {
            // Ordinal 2 targets stateHasAvailibility. It comes after stateAlternativeAvailability,
            // stateInitial and stateNoAvailibility.
            Group group9 = (Group) activity.findViewById(R.id.stateAlternativeAvailability);
            Group group10 = (Group) UiHelpers.findViewFromActivity(group9, "stateAlternativeAvailability", group9, activity, R.id.stateInitial);
            Group group11 = (Group) UiHelpers.findViewFromActivity(group10, "stateInitial", group10, activity, R.id.stateNoAvailibility);
            Group group12 = (Group) UiHelpers.findViewFromActivity(group11, "stateNoAvailibility", group11, activity, R.id.stateHasAvailibility);
            Intrinsics.checkNotNullExpressionValue(group12, "stateHasAvailibility");
            VenueEventExtensionsKt.show(group12);
        } else if (stateIndex == 3) {
            // Ordinal 3 targets stateAlternativeAvailability. Because that Group is the target,
            // the chain starts from stateInitial instead.
            Group group13 = (Group) activity.findViewById(R.id.stateInitial);
            Group group14 = (Group) UiHelpers.findViewFromActivity(group13, "stateInitial", group13, activity, R.id.stateHasAvailibility);
            Group group15 = (Group) UiHelpers.findViewFromActivity(group14, "stateHasAvailibility", group14, activity, R.id.stateNoAvailibility);
            Group group16 = (Group) UiHelpers.findViewFromActivity(group15, "stateNoAvailibility", group15, activity, R.id.stateAlternativeAvailability);
            Intrinsics.checkNotNullExpressionValue(group16, "stateAlternativeAvailability");
            VenueEventExtensionsKt.show(group16);
        }
    }
}
