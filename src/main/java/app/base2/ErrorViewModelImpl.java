package app.base2;

import androidx.lifecycle.LiveData;

public final class ErrorViewModelImpl implements ErrorViewModel {
    public final SingleLiveEvent<String> error = new SingleLiveEvent<>();

    @Override
    public void postError(String message) {
        // postValue lets callers report errors from background threads.
        this.error.postValue(message);
    }

    @Override
    public LiveData<String> getError() {
        return this.error;
    }
}
