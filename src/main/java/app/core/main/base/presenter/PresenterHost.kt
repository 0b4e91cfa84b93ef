package app.core.main.base.presenter

/** A presenter's screen, shown from the layout it names. */
interface PresenterHost {
    fun getLayoutId(): Int
}
