/*
 * Bottom-sheet base that builds its view model lazily from an injected factory and exposes it
 * under contract, event and state interfaces. After the view exists, the model's events go to a
 * ScreenObserver, and onSetup runs on every resume. viewModelFactory must be set before either
 * step.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetFragment
import app.injection.android.InjectableFragment

/** Base [Fragment] for MVVM structured operation, includes the encapsulated ViewModel. */
abstract class BaseMvvmFragment<VM : BaseViewModel> : BaseBottomSheetFragment(), BookingSubscriber,
    InjectableFragment {

  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(getViewModelClass()) }
  /**
   * Open so subclasses can override it, and the casts below read through this getter.
   */
  open val viewModel get() = viewModelLazy.value as VM

  val viewModelContract get() = viewModel as ViewModelContract

  val viewEvents get() = viewModel as ViewEvents

  val stateViewModel get() = viewModel as StateViewModel

  abstract fun getViewModelClass(): Class<VM>

  override val lifecycleOwner: LifecycleOwner get() = this

  override fun get_context(): Context? = context

  override fun onResume() {
    super.onResume()
    viewModel.onSetup()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Binding to viewLifecycleOwner drops the observer when the view is destroyed and adds a fresh
    // one on the next onViewCreated, so observers never pile up.
    viewModel.events.observe(viewLifecycleOwner, ScreenObserver(this))
  }

}
