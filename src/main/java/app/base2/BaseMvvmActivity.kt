/*
 * Gives an activity a view model of the class the subclass names, built lazily from an injected
 * factory and also exposed as error, contract, event and state interfaces. The constructor
 * launches a lifecycle coroutine that waits for CREATED to attach an error-message observer to the
 * model's events. It then waits for RESUMED to call onSetup. Because that coroutine reaches the
 * view model before any subclass code runs in onCreate's later steps, viewModelFactory must be
 * assigned by the time the activity is created. In-app notifications are passed to a private
 * presenter delegate.
 */
package app.base2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import app.base.BaseActivity
import app.extensions.OneShotObserver
import app.notification.dialog.InAppNotification
import app.notification.dialog.InAppNotificationPresenter
import app.notification.dialog.InAppNotificationPresenterImpl
import java.util.Objects
import kotlinx.coroutines.launch

/** Base [AppCompatActivity] for MVVM structured operation. */
abstract class BaseMvvmActivity<VM : BaseViewModel> :
    BaseActivity(), BookingSubscriber, InAppNotificationPresenter {

  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Built on first read and reused afterwards, and ViewModelProvider returns the same instance for
   * this activity across configuration changes.
   */
  private val viewModelLazy =
      lazy { ViewModelProvider(this, viewModelFactory).get(getViewModelClass()) }
  val viewModel get() = viewModelLazy.value as VM

  /**
   * Each of these casts throws ClassCastException if the concrete view model does not implement
   * the named interface.
   */
  val errorViewModel get() = viewModel as ErrorViewModel

  val viewModelContract get() = viewModel as ViewModelContract

  val viewEvents get() = viewModel as ViewEvents

  val stateViewModel get() = viewModel as StateViewModel

  abstract fun getViewModelClass(): Class<VM>

  override val lifecycleOwner: LifecycleOwner get() = this

  override fun get_context(): Context = this

  init {
    lifecycleScope.launch {
      lifecycle.whenStateAtLeast(Lifecycle.State.CREATED) {
        val events = viewModel.events
        events.observe(
            this@BaseMvvmActivity,
            OneShotObserver(ErrorMessageObserver(this@BaseMvvmActivity), events)
        )
      }
      // Runs only after the CREATED block, and only once per activity instance, not on every later
      // resume.
      lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        viewModel.onSetup()
      }
    }
  }

  // Delegate used to show in-app notifications.
  private val inAppNotificationDelegate = InAppNotificationPresenterImpl()

  override fun onStartViewModel() {
    // Reading viewModel forces the lazy creation if it has not happened yet.
    Objects.requireNonNull(viewModel)
  }

  override fun onStopViewModel() {
    Objects.requireNonNull(viewModel)
  }

  override fun showInAppNotification(
    context: Context,
    item: InAppNotification,
    onAction: (() -> Unit)?,
    onDismiss: (() -> Unit)?
  ) {
    inAppNotificationDelegate.showInAppNotification(context, item, onAction, onDismiss)
  }

}
