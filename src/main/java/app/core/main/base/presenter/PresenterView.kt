package app.core.main.base.presenter

import com.weldalor.seven.common.views.ReloadableErrorStateView

/** A presenter's screen that shows a failed load in its error view, with a reload button. */
interface PresenterView {
    fun getErrorStateView(): ReloadableErrorStateView
}
