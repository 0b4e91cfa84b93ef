/*
 * Coroutine block that writes the first-visit sheet's description text from a received venue name.
 * invoke passes the name to create, which builds a new instance holding the binding, the sheet and
 * the name. invokeSuspend then fills in the text.
 */
package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.binding.TrafficLightBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$3", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitTitleSuspendLambda extends i implements Function2<Object, Object, Object> {
    public Object venueName;
    public final TrafficLightBinding binding;
    // The sheet is held only to resolve the string resource; the text itself goes into the
    // binding's view.
    public final TrafficLightFirstVisitFragment sheet;

    public FirstVisitTitleSuspendLambda(TrafficLightBinding trafficLightBinding, TrafficLightFirstVisitFragment trafficLightFirstVisitBottomSheet, Continuation<? super FirstVisitTitleSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = trafficLightBinding;
        this.sheet = trafficLightFirstVisitBottomSheet;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FirstVisitTitleSuspendLambda firstVisitTitleSuspendLambda = 
        		new FirstVisitTitleSuspendLambda(this.binding, this.sheet, (Continuation) continuation);
        firstVisitTitleSuspendLambda.venueName = obj;
        return (Continuation<Unit>) (Continuation) firstVisitTitleSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitTitleSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // The venue name is cast to String and used as the format argument of
        // traffic_list_first_visit_title; a non-String value fails at the cast, and a null name
        // passes the cast unchanged.
        this.binding.descriptionText.setText(this.sheet.getString(R.string.traffic_list_first_visit_title, (String) this.venueName));
        return Unit.INSTANCE;
    }
}
