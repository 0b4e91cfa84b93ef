package app.base

import app.base.mvp.MvpView
import app.base.mvp.Presenter

/**
 * A view update addressed to a presenter, run by [BasePresenter.dispatch] on the main thread.
 */
open class ApplyFiltersAction(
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

/** A view update that the presenter's post runs after delay milliseconds (at once when 0). */
class ViewModelEvent : ApplyFiltersAction {
    @JvmField val delay: Long

    constructor(adapter: BasePresenter<*>, action: Presenter.ViewUpdate<*>, delay: Long) : super(adapter, action) {
        this.delay = delay
    }

    constructor(adapter: BasePresenter<*>, action: Presenter.ViewAction<*>, delay: Long) : super(adapter, action) {
        this.delay = delay
    }
}

/** An update for the view, sent through the presenter's executeOnView. */
class ViewCommand : ApplyFiltersAction {
    constructor(adapter: BasePresenter<*>, action: Presenter.ViewUpdate<*>) : super(adapter, action)

    constructor(adapter: BasePresenter<*>, action: Presenter.ViewAction<*>) : super(adapter, action)
}
