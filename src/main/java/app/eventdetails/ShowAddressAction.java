/*
 * View update that shows the address of the presenter's event on the view.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import com.weldalor.seven.network.core.models.Event;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAddressAction implements Presenter.ViewUpdate {
    public final EventDetailsPresenter viewModel;

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        EventDetailsPresenter currentViewModel = this.viewModel;
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(currentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // The event is read when the update runs, not when the action is built, so the latest
        // event is shown. An unset event throws here instead of passing null to the view.
        Event event = currentViewModel.event;
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        view.showAddress(event.getAddress());
    }

    public ShowAddressAction(EventDetailsPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
