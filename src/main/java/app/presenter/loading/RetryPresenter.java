/*
 * Presenter bound to a RetryView; LoadingTransformerN and its callbacks work through it.
 */
package app.presenter.loading;

import app.base.mvp.Presenter;

public interface RetryPresenter<V extends RetryView> extends Presenter<V> {
}
