/*
 * View update that applies a loaded Triple: its second and third elements go to showVenues as the
 * venue list and the selected items. Save is enabled when the presenter's selectedList is
 * non-empty.
 */
package app.onboarding.housepreferences;

import java.util.List;

import kotlin.Triple;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class SelectionUpdateAction implements Presenter.ViewUpdate {
    public final Triple triple;
    public final HousePreferencesPresenter presenter;

    @Override
    public final void update(MvpView view, boolean suppressAnimations, boolean force) {
        HousePreferencesView housePreferencesView = (HousePreferencesView) view;
        housePreferencesView.showVenues((List) triple.getSecond(), (List) triple.getThird());
        housePreferencesView.setSaveEnabled(!presenter.getSelectedList().isEmpty());
    }

    public SelectionUpdateAction(Triple triple, HousePreferencesPresenter presenter) {
        this.triple = triple;
        this.presenter = presenter;
    }
}
