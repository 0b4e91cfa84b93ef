/*
 * View update that enables Save exactly when the given list is non-empty: an empty list disables
 * it and a list with one id enables it. A null list throws a NullPointerException.
 */
package app.onboarding.housepreferences;

import java.util.List;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class SelectedListUpdateAction implements Presenter.ViewUpdate {
    public final List selectedList;

    @Override
    public final void update(MvpView view, boolean suppressAnimations, boolean force) {
        ((HousePreferencesView) view).setSaveEnabled(!selectedList.isEmpty());
    }

    public SelectedListUpdateAction(List selectedList) {
        this.selectedList = selectedList;
    }
}
