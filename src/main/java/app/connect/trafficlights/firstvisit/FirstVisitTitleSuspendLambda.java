package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.binding.TrafficLightBinding;

import j.o;
import j.t.d;
import j.t.j.a.i;
import j.w.b.p;

@j.t.j.a.e_2(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$3", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitTitleSuspendLambda extends i implements p {
    public Object venueName;
    public final TrafficLightBinding binding;
    public final TrafficLightFirstVisitBottomSheet sheet;

    public FirstVisitTitleSuspendLambda(TrafficLightBinding trafficLightBinding, TrafficLightFirstVisitBottomSheet trafficLightFirstVisitBottomSheet, d<? super FirstVisitTitleSuspendLambda> continuation) {
        super(2, (d) continuation);
        this.binding = trafficLightBinding;
        this.sheet = trafficLightFirstVisitBottomSheet;
    }

    @Override
    public final d<o> create(Object obj, d<?> continuation) {
        FirstVisitTitleSuspendLambda firstVisitTitleSuspendLambda = 
        		new FirstVisitTitleSuspendLambda(this.binding, this.sheet, (d) continuation);
        // Stored unchecked; the cast to String happens only when the body runs.
        firstVisitTitleSuspendLambda.venueName = obj;
        return (d<o>) (d) firstVisitTitleSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitTitleSuspendLambda) create(obj, (d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // The venue name fills the placeholder in traffic_list_first_visit_title. A non-String
        // emission throws ClassCastException here, and the text is left unchanged.
        this.binding.descriptionText.setText(this.sheet.getString(R.string.traffic_list_first_visit_title, (String) this.venueName));
        return o.a;
    }
}
