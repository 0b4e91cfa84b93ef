/*
 * Rx consumer for the Result of an enquiry request, holding the presenter and the selected path.
 * An error is tracked as a failure event. A value is tracked as a success, triggers a view
 * refresh, then reloads the item list: with a value derived from the path when a subscription is
 * active, and with null otherwise.
 */
package app.enquiry;

import app.network.error.State;
import app.core.result.Result;
import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class EnquiryTypeConsumer implements Consumer {
    public final EnquiryPresenter presenter;
    public final List enquiryTypes;

    public EnquiryTypeConsumer(EnquiryPresenter enquiryPresenter, List list) {
        this.presenter = enquiryPresenter;
        this.enquiryTypes = list;
    }

    @Override
    public final void accept(Object obj) {
        ViewRefreshCallback viewRefreshCallback;
        EnquiryPresenter enquiryPresenter = this.presenter;
        List list = this.enquiryTypes;
        Result result = (Result) obj;
        // The error must be a State or the cast throws ClassCastException. Result kinds other than
        // Error and Value are ignored.
        if (result instanceof Result.Error) {
            enquiryPresenter.analyticsManager.track(new AnalyticsEvent.Enquiry.Failed(((State) ((Result.Error) result).error).toString()));
        } else if (result instanceof Result.Value) {
            enquiryPresenter.analyticsManager.track(AnalyticsEvent.Enquiry.Succeeded.INSTANCE);
            viewRefreshCallback = ViewRefreshCallback.INSTANCE;
            enquiryPresenter.dispatch(new ApplyFiltersAction(enquiryPresenter, viewRefreshCallback));
            // Reloading with null resets the screen to a single empty root dropdown.
            enquiryPresenter.loadEnquiryTypes(enquiryPresenter.activeSubscription ? j.q.j_2.s0(list) : null);
        }
    }
}
