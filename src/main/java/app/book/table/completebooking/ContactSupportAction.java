/*
 * Zero-argument function that opens the contact-support flow over the booking screen;
 * ErrorDialogShower hands it to the dialog's contact-us button, so the dialog itself needs no
 * reference to the activity.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.completebooking.TableCompleteBookingActivity;

import app.paging.pager.SupportTopic;

public final class ContactSupportAction extends j.w.c.l implements kotlin.jvm.functions.Function0 {
    public final TableCompleteBookingActivity activity;

    public ContactSupportAction(TableCompleteBookingActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * The support fragment manager is fetched on each call, so the support flow is shown against
     * the activity's current fragment state; Unit is returned because the Kotlin caller expects no
     * value.
     */
    @Override
    public Object invoke() {
        androidx.fragment.app.FragmentActivity activity = this.activity;
        int i = TableCompleteBookingActivity.companionMarker;
        FragmentManager b2 = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(b2, "supportFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showSupport(b2, SupportTopic.Type.CONTACT_SUPPORT);
        return kotlin.Unit.INSTANCE;
    }
}
