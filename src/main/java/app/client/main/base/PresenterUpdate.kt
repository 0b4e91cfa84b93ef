package app.client.main.base

import app.base.ApplyFiltersAction
import app.base.BasePresenter
import app.base.mvp.Presenter

/** A view update for the presenter's post, under the name the event details screen gives it. */
class PresenterUpdate(adapter: BasePresenter<*>, action: Presenter.ViewUpdate<*>) : ApplyFiltersAction(adapter, action)
