/*
 * Shared, stateless view update that clears the house-preferences view's selection; it is
 * dispatched after a successful save.
 */
package app.onboarding.housepreferences;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class ViewResetAction implements Presenter.ViewUpdate {
    public static final ViewResetAction INSTANCE = new ViewResetAction();

    @Override
    public final void update(MvpView view, boolean suppressAnimations, boolean force) {
        ((HousePreferencesView) view).clearSelection();
    }
}
