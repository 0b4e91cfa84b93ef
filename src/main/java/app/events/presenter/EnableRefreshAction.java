/*
 * Switches a filter panel back on: the shared $INSTANCE casts the view to FilterPanel and calls
 * setEnabled2(true), ignoring both boolean flags.
 */
package app.events.presenter;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class EnableRefreshAction implements Presenter.ViewUpdate {
    public static final EnableRefreshAction $INSTANCE;

    static {
        EnableRefreshAction enableRefreshAction = new EnableRefreshAction();
        $INSTANCE = enableRefreshAction;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        // A view that is not a FilterPanel fails this cast with ClassCastException before the null
        // check runs.
        FilterPanel filterPanel = (FilterPanel)mvpView;

        Intrinsics.checkNotNullParameter(filterPanel, "view");

        filterPanel.setEnabled2(true);
    }
}
