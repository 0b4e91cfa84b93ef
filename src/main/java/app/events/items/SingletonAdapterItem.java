/*
 * Shared stateless row exposed through one static instance.
 */
package app.events.items;

import app.base.ListItem;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class SingletonAdapterItem
    implements ListItem {

    public static final SingletonAdapterItem INSTANCE = new SingletonAdapterItem();

    @Override
    public Object getKey() {
        // The helper is called with this item, its result is discarded, and the key returned is
        // always null.
        OnboardingHousePreferencesViewController.DefaultImpls.getKey(this);
        return null;
    }
}
