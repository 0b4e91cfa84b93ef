package app.base2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Sets Loading as soon as the Single is subscribed, before any result arrives.
 */
public final class ShowLoadingConsumer implements Consumer<Disposable> {

    public final DefaultStateViewModel viewModel;

    public ShowLoadingConsumer(DefaultStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Disposable disposable) {
        DefaultStateViewModel viewModel = this.viewModel;
        viewModel.stateBacking.j(UiState.Loading.INSTANCE);
    }
}
