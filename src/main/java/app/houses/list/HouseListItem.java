package app.houses.list;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.ListItem;

/**
 * Base for entries of the houses list. Each subclass reports its own view type.
 */
public abstract class HouseListItem implements ListItem {
    public HouseListItem() {
    }

    // Runs the shared default implementation; subclasses return their own key.
    @Override
    public Object getKey() {
        OnboardingHousePreferencesViewController.DefaultImpls.getDefaultKey(this);
        return null;
    }

    public abstract int getViewType();
}
