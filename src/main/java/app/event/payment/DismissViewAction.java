/*
 * Stateless view update, shared through the static instance, that hides the progress indicator of
 * a card list view; the view must be a CardListView.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class DismissViewAction implements Presenter.ViewUpdate {
    public static final DismissViewAction instance = new DismissViewAction();

    @Override
    public final void update(MvpView view, boolean fromRestore, boolean savedInstanceState) {
        Intrinsics.checkNotNullParameter(( CardListView) view, "v");
        ((CardListView) view).hideProgress();
    }
}
