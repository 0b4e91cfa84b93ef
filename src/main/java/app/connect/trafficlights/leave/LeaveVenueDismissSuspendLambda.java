package app.connect.trafficlights.leave;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import j.o;
import j.t.d;
import j.t.j.a.i;
import j.w.b.p;

@j.t.j.a.e_2(c = "com.weldalor.seven.connect.trafficlights.leave.LeaveVenueBottomSheet$setup$3", f = "LeaveVenueBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class LeaveVenueDismissSuspendLambda extends i implements p {
    public boolean shouldDismiss;
    public final LeaveVenueBottomSheet sheet;

    public LeaveVenueDismissSuspendLambda(LeaveVenueBottomSheet leaveVenueBottomSheet, d<? super LeaveVenueDismissSuspendLambda> continuation) {
        super(2, (d) continuation);
        this.sheet = leaveVenueBottomSheet;
    }

    @Override
    public final d<o> create(Object obj, d<?> continuation) {
        LeaveVenueDismissSuspendLambda leaveVenueDismissSuspendLambda = new LeaveVenueDismissSuspendLambda(this.sheet, (d) continuation);
        // Unboxing throws on a null or non-Boolean emission.
        leaveVenueDismissSuspendLambda.shouldDismiss = ((Boolean) obj).booleanValue();
        return (d<o>) (d) leaveVenueDismissSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((LeaveVenueDismissSuspendLambda) create(obj, (d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        if (this.shouldDismiss) {
            LeaveVenueBottomSheet leaveVenueBottomSheet = this.sheet;
            // Posted before dismiss so the result is set while the sheet is still attached. The
            // key must match the one its listener registers.
            OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResult(leaveVenueBottomSheet, "res_leave_venue");
            leaveVenueBottomSheet.dismiss();
        }
        return o.a;
    }
}
