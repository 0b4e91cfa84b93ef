/*
 * Opens the support sheet on the contact-support topic from the time-slot screen. As a no-argument
 * function it can be stored and run later; ErrorMessageObserver wraps it in a
 * ContactUsClickListener for a dialog button.
 */
package app.book.table.timeslots.ui;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;

import app.paging.pager.SupportTopic;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactSupportAction extends Lambda implements Function0 {
    public final TableTimeSlotsActivity activity;

    public ContactSupportAction(TableTimeSlotsActivity tableTimeSlotsActivity) {
        super(0);
        this.activity = tableTimeSlotsActivity;
    }

    @Override
    public Object invoke() {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        int i = TableTimeSlotsActivity.clinitTrigger;
        // Uses this activity's support fragment manager, so the sheet is added to this screen's
        // fragments.
        FragmentManager manager = tableTimeSlotsActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showSupportSheet(manager, SupportTopic.Type.CONTACT_SUPPORT);
        // Returns Unit because the Kotlin function type needs a result, not a value.
        return Unit.INSTANCE;
    }
}
