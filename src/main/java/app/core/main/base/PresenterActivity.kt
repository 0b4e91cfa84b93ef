package app.core.main.base

import androidx.activity.OnBackPressedDispatcher
import app.base.BaseActivity2
import app.base.BasePresenter
import app.core.main.base.presenter.PresenterHost

/**
 * A presenter's screen (BaseActivity2) shown from [getLayoutId]; its presenter is the one
 * getPresenter makes. [backHandler] goes back as the system back button does.
 */
abstract class PresenterActivity : BaseActivity2(), PresenterHost {
    val backHandler: OnBackPressedDispatcher get() = onBackPressedDispatcher

    override fun getLayoutResId(): Int = getLayoutId()

    override fun createPresenter(): BasePresenter<*> = presenter as BasePresenter<*>
}
