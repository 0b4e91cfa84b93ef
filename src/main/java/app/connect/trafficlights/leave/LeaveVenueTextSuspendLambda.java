package app.connect.trafficlights.leave;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.binding.ButtonRowBinding;

import j.o;
import j.t.d;
import j.t.j.a.i;
import j.w.b.p;

@j.t.j.a.e_2(c = "com.weldalor.seven.connect.trafficlights.leave.LeaveVenueBottomSheet$setup$4", f = "LeaveVenueBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class LeaveVenueTextSuspendLambda extends i implements p {
    public Object venueName;
    public final ButtonRowBinding binding;
    public final LeaveVenueBottomSheet sheet;

    public LeaveVenueTextSuspendLambda(ButtonRowBinding buttonRowBinding, LeaveVenueBottomSheet leaveVenueBottomSheet, d<? super LeaveVenueTextSuspendLambda> continuation) {
        super(2, (d) continuation);
        this.binding = buttonRowBinding;
        this.sheet = leaveVenueBottomSheet;
    }

    @Override
    public final d<o> create(Object obj, d<?> continuation) {
        LeaveVenueTextSuspendLambda leaveVenueTextSuspendLambda = 
        		new LeaveVenueTextSuspendLambda(this.binding, this.sheet, (d) continuation);
        // Kept as Object; it is cast to String only when the body runs.
        leaveVenueTextSuspendLambda.venueName = obj;
        return (d<o>) (d) leaveVenueTextSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((LeaveVenueTextSuspendLambda) create(obj, (d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Fills the you_re_leaving_house format with the name. A non-String emission throws
        // ClassCastException, and the text is left unchanged.
        this.binding.descriptionText.setText(this.sheet.getString(R.string.you_re_leaving_house, (String) this.venueName));
        return o.a;
    }
}
