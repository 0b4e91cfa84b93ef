package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import j.o;
import j.t.d;
import j.t.j.a.i;
import j.w.b.p;

@j.t.j.a.e_2(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$2", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitDismissSuspendLambda extends i implements p {
    public boolean shouldDismiss;
    public final TrafficLightFirstVisitBottomSheet sheet;

    public FirstVisitDismissSuspendLambda(TrafficLightFirstVisitBottomSheet trafficLightFirstVisitBottomSheet, d<? super FirstVisitDismissSuspendLambda> continuation) {
        super(2, (d) continuation);
        this.sheet = trafficLightFirstVisitBottomSheet;
    }

    @Override
    public final d<o> create(Object obj, d<?> continuation) {
        FirstVisitDismissSuspendLambda firstVisitDismissSuspendLambda = new FirstVisitDismissSuspendLambda(this.sheet, (d) continuation);
        // Unboxing here means a null or non-Boolean emission throws before the body runs.
        firstVisitDismissSuspendLambda.shouldDismiss = ((Boolean) obj).booleanValue();
        return (d<o>) (d) firstVisitDismissSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitDismissSuspendLambda) create(obj, (d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Only dismisses and posts no fragment result, unlike the leave-venue sheet.
        if (this.shouldDismiss) {
            this.sheet.dismiss();
        }
        return o.a;
    }
}
