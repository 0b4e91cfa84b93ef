/*
 * Opens the contact-support topic when a view is clicked. It uses the activity's support
 * FragmentManager and does the same work as ContactSupportAction, but in the View.OnClickListener
 * form.
 */
package app.booking.table.lock;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import app.paging.pager.SupportTopic;
import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final UpdateTableBookingActivity activity;

    public ContactSupportClickListener(UpdateTableBookingActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; any view given this listener opens
     * SupportTopic.CONTACT_SUPPORT. The FragmentManager is fetched on each click rather than
     * stored.
     */
    @Override
    public final void onClick(View view) {
        int i = UpdateTableBookingActivity.requestCode;
        UpdateTableBookingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FragmentManager it = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(it, "supportFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showSupportTopic(it, SupportTopic.CONTACT_SUPPORT);
    }
}
