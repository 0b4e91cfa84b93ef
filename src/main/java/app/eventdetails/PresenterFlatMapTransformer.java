/*
 * An RxJava SingleTransformer, normally applied with compose. It flat-maps the incoming Single's
 * value through an EventVenueMapper bound to the presenter. The returned Single emits whatever
 * source that mapper produces.
 */
package app.eventdetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFlatMapTransformer implements SingleTransformer {
    public final EventDetailsPresenter presenter;

    public PresenterFlatMapTransformer(EventDetailsPresenter eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public final SingleSource apply(Single single) {
        EventDetailsPresenter eventDetailsPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(eventDetailsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(single, "single");
        // An error from the upstream Single, the mapper or the mapper's source ends the returned
        // Single with that error.
        return single.flatMap(new EventVenueMapper(eventDetailsPresenter));
    }
}
