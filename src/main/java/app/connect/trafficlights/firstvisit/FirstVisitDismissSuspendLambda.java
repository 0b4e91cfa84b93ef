/*
 * Coroutine block that closes the first-visit sheet when a Boolean it receives is true. invoke
 * passes the value to create, which makes a fresh instance holding the sheet and the unboxed flag.
 * That instance's invokeSuspend then does the work, so one instance never serves two values.
 */
package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$2", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitDismissSuspendLambda extends i implements Function2<Object, Object, Object> {
    // Set only by create; a false value leaves the sheet open.
    public boolean shouldDismiss;
    public final TrafficLightFirstVisitFragment sheet;

    public FirstVisitDismissSuspendLambda(TrafficLightFirstVisitFragment trafficLightFirstVisitBottomSheet, Continuation<? super FirstVisitDismissSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sheet = trafficLightFirstVisitBottomSheet;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FirstVisitDismissSuspendLambda firstVisitDismissSuspendLambda = new FirstVisitDismissSuspendLambda(this.sheet, (Continuation) continuation);
        // The argument must be a non-null Boolean; anything else fails at this cast or at
        // unboxing.
        firstVisitDismissSuspendLambda.shouldDismiss = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) firstVisitDismissSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitDismissSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through throwOnFailure before the sheet is touched.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        if (this.shouldDismiss) {
            this.sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
