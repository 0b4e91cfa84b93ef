/*
 * Reports that screenings were filtered: the shared $INSTANCE casts the view to FilterPanel and
 * shows the fixed message "ScreeningsFiltered", ignoring both boolean flags.
 */
package app.events.presenter;

import app.analytics.AnalyticsManager;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class ScreeningsFilteredAction implements Presenter.ViewUpdate {
    public static final ScreeningsFilteredAction $INSTANCE;

    static {
        ScreeningsFilteredAction screeningsFilteredAction = new ScreeningsFilteredAction();
        $INSTANCE = screeningsFilteredAction;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        // The cast comes before the null check, so a view of another type fails with
        // ClassCastException first.
        FilterPanel filterPanel = (FilterPanel) mvpView;
        Intrinsics.checkNotNullParameter(filterPanel, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.ScreeningsFiltered;
        filterPanel.showMessage("ScreeningsFiltered");
    }
}
