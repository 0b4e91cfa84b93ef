package app.base2;

import androidx.lifecycle.LiveData;

import io.reactivex.SingleTransformer;

/**
 * Holds a screen's UiState and builds its loading transformers. NoticeboardController is the same
 * contract under another name.
 */
public interface StateViewModel {
    void setState(UiState state);

    /** setState under the name the view models call it by. */
    default void setUiState(UiState state) {
        setState(state);
    }

    void showIdle();

    void showLoading();

    LiveData<UiState> getState();

    /** getState under the name list screens observe it by. */
    default LiveData<UiState> loadingState() {
        return getState();
    }

    <T> SingleTransformer<T, T> loadingTransformer(boolean cancelable);
}
