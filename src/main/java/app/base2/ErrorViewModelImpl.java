package app.base2;

import androidx.lifecycle.LiveData;

public final class ErrorViewModelImpl implements ErrorViewModel {
    public final SingleLiveEvent<String> error = new SingleLiveEvent<>();

    @Override
    public void postError(String message) {
        // Posted, so callers can report errors from background threads; each observer is marked
        // pending when the posted value is set.
        this.error.j(message);
    }

    @Override
    public LiveData<String> getError() {
        return this.error;
    }

    /** The view model itself, under the name the card's loader reads it by. */
    public final ErrorViewModel errorView = this;
}
