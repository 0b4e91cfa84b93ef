/*
 * Side effect for Result emissions: an Error posts an error event into the owner's events through
 * OnboardingHousePreferencesViewController's default implementation. Values and loading results
 * pass with no action.
 */
package app.base2;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.core.result.Result;

import io.reactivex.functions.Consumer;

public final class EventConsumer implements Consumer {
    public final ViewModelImpl owner;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Error) {
            OnboardingHousePreferencesViewController.DefaultImpls.postErrorEvent(owner.events);
        }
    }

    public EventConsumer(ViewModelImpl viewModelImpl) {
        owner = viewModelImpl;
    }
}
