/*
 * View update used on reset: it replaces selectedList with a list built from the user's local
 * house, shows that house's name, and enables Save when the new list is non-empty.
 */
package app.onboarding.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class HousePreferencesUpdateAction implements Presenter.ViewUpdate {
    public final HousePreferencesPresenter presenter;

    @Override
    public final void update(MvpView view, boolean suppressAnimations, boolean force) {
        HousePreferencesView housePreferencesView = (HousePreferencesView) view;
        // Any earlier selection is discarded here, not merged with the local house.
        presenter.setSelectedList(OnboardingHousePreferencesViewController.DefaultImpls.listOf(presenter.userManager.getLocalHouse()));
        housePreferencesView.showHouseName(presenter.userManager.getLocalHouse());
        housePreferencesView.setSaveEnabled(!presenter.getSelectedList().isEmpty());
    }

    public HousePreferencesUpdateAction(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
