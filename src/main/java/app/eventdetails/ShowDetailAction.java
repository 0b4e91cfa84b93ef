/*
 * View update that carries a text value and, when delivered, passes it to the event details view's
 * showImage.
 */
package app.eventdetails;

import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDetailAction implements Presenter.ViewUpdate<EventDetailsView> {
    public final String detail;

    public ShowDetailAction(String detail) {
        this.detail = detail;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(EventDetailsView eventDetailsView, boolean z, boolean z2) {
        String str = this.detail;
        EventDetailsView eventDetailsView2 = eventDetailsView;
        // A null value fails this check at delivery rather than in the constructor.
        Intrinsics.checkNotNullParameter(str, "$detail");
        Intrinsics.checkNotNullParameter(eventDetailsView2, "view");
        eventDetailsView2.showImage(str);
    }
}
