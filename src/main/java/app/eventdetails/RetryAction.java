/*
 * Shared stateless view update that shows the event details view's empty state and ignores both
 * delivery flags.
 */
package app.eventdetails;

import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class RetryAction implements Presenter.ViewUpdate<EventDetailsView> {
    /**
     * Built once as INSTANCE and reusable, because it holds no fields.
     */
    public static final RetryAction INSTANCE = new RetryAction();

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(EventDetailsView eventDetailsView, boolean z, boolean z2) {
        EventDetailsView eventDetailsView2 = eventDetailsView;
        Intrinsics.checkNotNullParameter(eventDetailsView2, "view");
        eventDetailsView2.showEmptyState();
    }
}
