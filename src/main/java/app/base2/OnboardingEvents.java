/*
 * Turns a network State into one of two onboarding events: a navigation trigger or a permission
 * request carrying error codes.
 */
package app.base2;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.network.error.State;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingEvents implements ViewEvents {

    public final SingleLiveEvent<Object> navigateEvent = new SingleLiveEvent<Object>();
    public final SingleLiveEvent<String[]> permissionsRequest = new SingleLiveEvent<String[]>();

    public void handleEvent(State state) {
        // Intrinsics.areEqual is a null-safe equals, so a null state fails all three checks and
        // falls through to the last branch.
        if (Intrinsics.areEqual(state, State.Hidden.INSTANCE) || Intrinsics.areEqual(state, State.Ready.INSTANCE)
                || Intrinsics.areEqual(state, State.Pending.INSTANCE)) {
            // Hidden, Ready and Pending all lead to the same navigation event, with no state data
            // attached.
            OnboardingHousePreferencesViewController.DefaultImpls.triggerEvent(navigateEvent);
        } else if (state instanceof State.ErrorState) {
            // Only an ErrorState carries codes; they are posted as the requested permissions.
            permissionsRequest.j(((State.ErrorState) state).errorCodes);
        } else {
            // Any other state, null included, posts a null request.
            permissionsRequest.j(null);
        }
    }

    /** handleEvent under the other name its callers use. */
    public void handleError(State state) {
        handleEvent(state);
    }

    @Override
    public SingleLiveEvent<String[]> getPermissionRequests() {
        return permissionsRequest;
    }

    @Override
    public SingleLiveEvent<Object> getNavigationEvents() {
        return navigateEvent;
    }
}
