/*
 * Wraps a Single in two steps. Subscribing dispatches ShowErrorCallback, which makes the loading
 * view visible. Ending in any way, disposal included, dispatches HideLoadingCallback.
 * LoadingPresenter.trackLoading returns this transformer.
 */
package app.presenter.loading;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class LoadingTransformer implements SingleTransformer {
    public final LoadingPresenter presenter;

    @Override
    public final SingleSource apply(Single single) {
        return single.doOnSubscribe(new ShowLoadingConsumer(presenter)).doFinally(new LoadingFinallyAction(presenter));
    }

    public LoadingTransformer(LoadingPresenter loadingPresenter) {
        presenter = loadingPresenter;
    }
}
