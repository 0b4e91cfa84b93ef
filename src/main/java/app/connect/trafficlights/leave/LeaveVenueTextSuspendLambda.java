/*
 * Coroutine block that fills the leave-venue sheet's description with a received venue name.
 * invoke passes the name to create, which builds a fresh instance holding the binding, the sheet
 * and the name. invokeSuspend then writes the text.
 */
package app.connect.trafficlights.leave;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.binding.ButtonRowBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.leave.LeaveVenueBottomSheet$setup$4", f = "LeaveVenueBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class LeaveVenueTextSuspendLambda extends i implements Function2<Object, Object, Object> {
    // Untyped until invokeSuspend casts it to String, so a value of any other type fails there
    // rather than in create.
    public Object venueName;
    public final ButtonRowBinding binding;
    public final LeaveVenueBottomSheet sheet;

    public LeaveVenueTextSuspendLambda(ButtonRowBinding buttonRowBinding, LeaveVenueBottomSheet leaveVenueBottomSheet, Continuation<? super LeaveVenueTextSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = buttonRowBinding;
        this.sheet = leaveVenueBottomSheet;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LeaveVenueTextSuspendLambda leaveVenueTextSuspendLambda = 
        		new LeaveVenueTextSuspendLambda(this.binding, this.sheet, (Continuation) continuation);
        leaveVenueTextSuspendLambda.venueName = obj;
        return (Continuation<Unit>) (Continuation) leaveVenueTextSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((LeaveVenueTextSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // The sheet resolves you_re_leaving_house with the name as its format argument, and the
        // formatted string replaces whatever the binding's descriptionText held before.
        this.binding.descriptionText.setText(this.sheet.getString(R.string.you_re_leaving_house, (String) this.venueName));
        return Unit.INSTANCE;
    }
}
