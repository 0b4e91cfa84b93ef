package app.base2;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Sets Loading on subscribe and Idle when the Single succeeds, fails or is disposed.
 */
public final class LoadingTransformer<T> implements SingleTransformer<T, T> {

    public final DefaultStateViewModel viewModel;

    public LoadingTransformer(DefaultStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final SingleSource<T> apply(Single<T> upstream) {
        DefaultStateViewModel viewModel = this.viewModel;
        return upstream.doOnSubscribe(new ShowLoadingConsumer(viewModel))
                .doFinally(new HideLoadingAction(viewModel));
    }
}
