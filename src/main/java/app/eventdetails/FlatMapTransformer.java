package app.eventdetails;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rx SingleTransformer that chains each upstream Single into a BookingFlatMapFunction bound to the
 * presenter. The result therefore emits whatever that function's Single produces for the upstream
 * value, not the value itself.
 */
public final class FlatMapTransformer implements SingleTransformer {
    public final EventDetailsPresenter viewModel;

    @Override
    public final SingleSource apply(Single upstream) {
        EventDetailsPresenter currentViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(currentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        return upstream.flatMap(new BookingFlatMapFunction(currentViewModel));
    }

    public FlatMapTransformer(EventDetailsPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
