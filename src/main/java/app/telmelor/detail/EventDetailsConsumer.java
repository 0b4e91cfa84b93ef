/*
 * Turns one route load result into view model state. On a value it walks the route's main
 * placeholder components in order, adds each one to the view model, then publishes the view state
 * once.
 */
package app.telmelor.detail;

import com.weldalor.seven.network.brirelio.models.BrirelioComponent;
import com.weldalor.seven.network.brirelio.models.BrirelioPlaceholders;
import com.weldalor.seven.network.brirelio.models.BrirelioRoute;

import java.util.Iterator;

import app.core.result.Result;
import app.ui.util.Logger;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a route load result for TelmeLorDetailsViewModel. Errors are only logged, and values
 * feed their components into the view model.
 */
public final class EventDetailsConsumer implements Consumer {
    public final TelmeLorDetailsViewModel presenter;

    public EventDetailsConsumer(TelmeLorDetailsViewModel telmeLorDetailsViewModel) {
        this.presenter = telmeLorDetailsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TelmeLorDetailsViewModel telmeLorDetailsViewModel = this.presenter;
        Result result = (Result) obj;
        // Throws if the view model is null, before the result is looked at.
        Intrinsics.checkNotNullParameter(telmeLorDetailsViewModel, "this$0");
        // An error result is only logged and leaves live data untouched, so observers keep the
        // last state they saw.
        if (result instanceof Result.Error) {
            Logger.log("EventDetailsPresenter", ((Result.Error) result).error.toString());
        } else if (result instanceof Result.Value) {
            BrirelioRoute brirelioRoute = (BrirelioRoute) ((Result.Value) result).value;
            // A null route, null placeholders or a null component list only skip the loop; the
            // view state is still published below.
            if (brirelioRoute != null) {
                BrirelioPlaceholders placeholders = brirelioRoute.getPlaceholders();
                if (placeholders != null) {
                    Iterable digitalHouseMain = placeholders.getDigitalHouseMain();
                    if (digitalHouseMain != null) {
                        Iterator it = digitalHouseMain.iterator();
                        while (it.hasNext()) {
                            telmeLorDetailsViewModel.addComponent((BrirelioComponent) it.next());
                        }
                    }
                }
            }
            // Runs for every value result, even one that added nothing; a result that is neither
            // an error nor a value does nothing at all.
            telmeLorDetailsViewModel.liveData.setValue(telmeLorDetailsViewModel.viewState);
        }
    }
}
