/*
 * Reports that fitness events were filtered: the shared $INSTANCE casts the view to FilterPanel
 * and shows the fixed message "FitnessFiltered", ignoring both boolean flags.
 */
package app.events.presenter;

import app.analytics.AnalyticsManager;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessFilteredAction implements Presenter.ViewUpdate {
    public static final FitnessFilteredAction $INSTANCE;

    static {
        FitnessFilteredAction fitnessFilteredAction = new FitnessFilteredAction();
        $INSTANCE = fitnessFilteredAction;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        // A view of another type fails this cast with ClassCastException before the null check.
        FilterPanel filterPanel = (FilterPanel) mvpView;
        Intrinsics.checkNotNullParameter(filterPanel, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.FitnessFiltered;
        filterPanel.showMessage("FitnessFiltered");
    }
}
