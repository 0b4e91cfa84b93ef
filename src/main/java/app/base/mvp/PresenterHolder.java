/*
 * Wraps a presenter for BasePresenterHost's pendingPresenters list; with no equals override,
 * holders are compared by identity.
 */
package app.base.mvp;

public final class PresenterHolder {
    public final Presenter presenter;

    public PresenterHolder(Presenter presenter) {
        this.presenter = presenter;
    }
}
