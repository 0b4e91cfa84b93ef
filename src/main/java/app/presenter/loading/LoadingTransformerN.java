/*
 * Does the same wrapping for retry views: subscribing dispatches StartLoadingCallback, which calls
 * showLoading. Any end or disposal dispatches StopLoadingCallback, which calls showRetry.
 */
package app.presenter.loading;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class LoadingTransformerN implements SingleTransformer {
    public final RetryPresenter presenter;

    @Override
    public final SingleSource apply(Single single) {
        return single.doOnSubscribe(new ShowLoadingConsumerN(presenter)).doFinally(new LoadingFinallyActionN(presenter));
    }

    public LoadingTransformerN(RetryPresenter retryPresenter) {
        presenter = retryPresenter;
    }
}
