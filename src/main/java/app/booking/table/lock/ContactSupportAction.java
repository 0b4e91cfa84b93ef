/*
 * Wraps "open the contact-support topic" as a no-argument Kotlin function. Code that expects a
 * Function0, such as the contact-us button in ErrorDialogObserver, can then trigger it.
 */
package app.booking.table.lock;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;

import app.paging.pager.SupportTopic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactSupportAction extends Lambda implements Function0 {
    public final UpdateTableBookingActivity activity;

    public ContactSupportAction(UpdateTableBookingActivity activity) {
        // The arity passed to Lambda is 0, which matches Function0's invoke taking no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = UpdateTableBookingActivity.requestCode;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showSupportTopic(supportFragmentManager, SupportTopic.CONTACT_SUPPORT);
        // Function0 must return a value, so Unit.INSTANCE is returned after the support topic has
        // been requested through the activity's support FragmentManager.
        return Unit.INSTANCE;
    }
}
