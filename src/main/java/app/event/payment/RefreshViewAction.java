/*
 * Stateless view update, shared through the static instance, that shows the progress indicator of
 * a card list view; the view must be a CardListView.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshViewAction implements Presenter.ViewUpdate {
    public static final RefreshViewAction instance = new RefreshViewAction();

    @Override
    public final void update(MvpView view, boolean fromRestore, boolean firstAttach) {
        Intrinsics.checkNotNullParameter(( CardListView) view, "view");
        ((CardListView) view).showProgress();
    }
}
