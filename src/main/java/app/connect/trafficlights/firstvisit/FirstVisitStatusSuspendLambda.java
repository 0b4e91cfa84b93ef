/*
 * Coroutine block that marks as selected the traffic light button matching a received
 * AvailableStatus in the first-visit sheet. invoke hands the status to create, which builds a
 * fresh instance holding the binding and the status. invokeSuspend then picks the button and
 * selects it.
 */
package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.connect.trafficlights.TrafficLightButton;

import app.binding.TrafficLightBinding;

import app.trafficlights.members.AvailableStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import j.t.j.a.i;
import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$1", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitStatusSuspendLambda extends i implements Function2<Object, Object, Object> {
    // Stored untyped and cast to AvailableStatus in invokeSuspend; a value of any other type fails
    // there.
    public Object status;
    public final TrafficLightBinding binding;

    public FirstVisitStatusSuspendLambda(TrafficLightBinding trafficLightBinding, Continuation<? super FirstVisitStatusSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.binding = trafficLightBinding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FirstVisitStatusSuspendLambda firstVisitStatusSuspendLambda = 
        		new FirstVisitStatusSuspendLambda(this.binding, (Continuation) continuation);
        firstVisitStatusSuspendLambda.status = obj;
        return (Continuation<Unit>) (Continuation) firstVisitStatusSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitStatusSuspendLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TrafficLightButton trafficLightButton;
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Ordinal 0 selects the available button, 1 the connections-only button and 2 the
        // unavailable button; any other ordinal throws NoWhenBranchMatchedException. This is the
        // same ordinal order that VenueItemList branches on.
        int ordinal = ((AvailableStatus) this.status).ordinal();
        if (ordinal == 0) {
            trafficLightButton = this.binding.availableButton;
        } else if (ordinal == 1) {
            trafficLightButton = this.binding.connectionsOnlyButton;
        } else if (ordinal == 2) {
            trafficLightButton = this.binding.unavailableButton;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Only setSelected(true) is called, and the other two buttons are not deselected by this
        // block.
        trafficLightButton.setSelected(true);
        return Unit.INSTANCE;
    }
}
