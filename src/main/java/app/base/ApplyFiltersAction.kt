package app.base

import app.base.mvp.MvpView
import app.base.mvp.Presenter

/**
 * A view update addressed to a presenter, run by [BasePresenter.dispatch] on the main thread.
 */
class ApplyFiltersAction(
    val adapter: BasePresenter<*>,
    val action: Presenter.ViewUpdate<*>
) : Runnable {
    /** A view action, run with the view alone. */
    @Suppress("UNCHECKED_CAST")
    constructor(adapter: BasePresenter<*>, action: Presenter.ViewAction<*>) :
        this(adapter, Presenter.ViewUpdate<MvpView> { view, _, _ -> (action as Presenter.ViewAction<MvpView>).apply(view) })

    override fun run() {
        adapter.applyToView(action)
    }
}
