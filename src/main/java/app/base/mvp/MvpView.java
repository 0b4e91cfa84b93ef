package app.base.mvp;

import android.content.Context;

/**
 * getPresenter is the fallback when the retained store has no presenter for the current id.
 */
public interface MvpView {
    Context getContext();

    void dismissDialog();

    Presenter getPresenter();

    void showMessage(String title);

    /** showMessage under the name the payment confirmation calls. */
    default void setScreenName(String name) {
        showMessage(name);
    }
}
