package app.base2;

import androidx.lifecycle.LiveData;

public final class ErrorViewModelImpl implements ErrorViewModel {
    public final SingleLiveEvent<String> error = new SingleLiveEvent<>();

    @Override
    public void postError(String message) {
        // Posted through SingleLiveEvent's own post, which marks every observer pending; the plain
        // postValue would skip that and the error would never be shown. Posting lets callers
        // report errors from background threads.
        this.error.j(message);
    }

    @Override
    public LiveData<String> getError() {
        return this.error;
    }

    /** The view model itself, under the name the card's loader reads it by. */
    public final ErrorViewModel errorView = this;
}
