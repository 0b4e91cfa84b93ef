package app.connect.trafficlights.firstvisit;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.connect.trafficlights.TrafficLightButton;

import app.binding.TrafficLightBinding;

import app.trafficlights.members.AvailableStatus;

import j.o;
import j.t.d;
import j.t.j.a.i;
import j.w.b.p;

import kotlin.NoWhenBranchMatchedException;

@j.t.j.a.e_2(c = "com.weldalor.seven.connect.trafficlights.firstvisit.TrafficLightFirstVisitBottomSheet$observeViewModel$1", f = "TrafficLightFirstVisitBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class FirstVisitStatusSuspendLambda extends i implements p {
    public Object status;
    public final TrafficLightBinding binding;

    public FirstVisitStatusSuspendLambda(TrafficLightBinding trafficLightBinding, d<? super FirstVisitStatusSuspendLambda> continuation) {
        super(2, (d) continuation);
        this.binding = trafficLightBinding;
    }

    @Override
    public final d<o> create(Object obj, d<?> continuation) {
        FirstVisitStatusSuspendLambda firstVisitStatusSuspendLambda = 
        		new FirstVisitStatusSuspendLambda(this.binding, (d) continuation);
        // Each emission gets a fresh instance holding its own value, so concurrent runs never
        // share status.
        firstVisitStatusSuspendLambda.status = obj;
        return (d<o>) (d) firstVisitStatusSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FirstVisitStatusSuspendLambda) create(obj, (d) continuation)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TrafficLightButton trafficLightButton;
        // Rethrows if the body was resumed with a failure, before any view is touched.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Ordinals follow AvailableStatus declaration order: 0 is available, 1 is connections-only
        // and 2 is unavailable.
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
        // Only selects; the other two buttons are not deselected here.
        trafficLightButton.setSelected(true);
        return o.a;
    }
}
