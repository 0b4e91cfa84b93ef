/*
 * Reports the event categories screen: the shared $INSTANCE casts the view to FilterPanel and
 * shows the fixed message "EventCategories", ignoring both boolean flags.
 */
package app.events.presenter;

import app.analytics.AnalyticsManager;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class EventCategoriesFilterAction implements Presenter.ViewUpdate {
    public static final EventCategoriesFilterAction $INSTANCE;

    static {
        EventCategoriesFilterAction eventCategoriesFilterAction = new EventCategoriesFilterAction();
        $INSTANCE = eventCategoriesFilterAction;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        // The cast comes before the null check, so a view of another type fails with
        // ClassCastException first.
        FilterPanel filterPanel = (FilterPanel)mvpView;

        Intrinsics.checkNotNullParameter(filterPanel, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.EventCategories;
        filterPanel.showMessage("EventCategories");
    }
}
