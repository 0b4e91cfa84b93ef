/*
 * Coroutine block that, on a true Boolean, reports the leave-venue outcome to the sheet's caller
 * and closes the sheet. invoke hands the value to create, which builds a new instance holding the
 * sheet and the unboxed flag. invokeSuspend then acts on it.
 */
package app.connect.trafficlights.leave;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.leave.LeaveVenueBottomSheet$setup$3", f = "LeaveVenueBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class LeaveVenueDismissSuspendLambda extends i implements Function2<Object, Object, Object> {
    public boolean shouldDismiss;
    public final LeaveVenueBottomSheet sheet;

    public LeaveVenueDismissSuspendLambda(LeaveVenueBottomSheet leaveVenueBottomSheet, Continuation<? super LeaveVenueDismissSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = leaveVenueBottomSheet;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LeaveVenueDismissSuspendLambda leaveVenueDismissSuspendLambda = new LeaveVenueDismissSuspendLambda(this.sheet, (Continuation) continuation);
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        leaveVenueDismissSuspendLambda.shouldDismiss = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) leaveVenueDismissSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((LeaveVenueDismissSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        if (this.shouldDismiss) {
            LeaveVenueBottomSheet leaveVenueBottomSheet = this.sheet;
            // The res_leave_venue result is set before dismiss(), so it is already in place when
            // the sheet closes. A false flag sets no result and leaves the sheet open.
            OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResult(leaveVenueBottomSheet, "res_leave_venue");
            leaveVenueBottomSheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
