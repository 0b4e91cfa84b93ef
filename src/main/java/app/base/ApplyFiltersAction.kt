package app.base

import app.base.mvp.Presenter

/**
 * A view update addressed to a presenter, run by [BasePresenter.dispatch] on the main thread.
 */
class ApplyFiltersAction(
    val adapter: BasePresenter<*>,
    val action: Presenter.ViewUpdate<*>
) : Runnable {
    override fun run() {
        adapter.applyToView(action)
    }
}
