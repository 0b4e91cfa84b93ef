package app.base.presenter;

import app.base.mvp.MvpView;

/**
 * A view driven by a presenter of its own screen.
 */
public interface PresenterView extends MvpView {
}
