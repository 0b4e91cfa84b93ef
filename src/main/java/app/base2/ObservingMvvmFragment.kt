/*
 * Plain-fragment base that builds its view model lazily from an injected factory, exposes it under
 * several interface casts, and turns each non-null event into a screen-view call. Observation
 * starts in onViewCreated against the view lifecycle, and onResume calls onSetup each time the
 * fragment resumes. viewModelFactory must be set before either runs.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.injection.android.InjectableFragment

/** Base [Fragment] for MVVM structured operation, includes the encapsulated ViewModel. */
abstract class ObservingMvvmFragment<VM : BaseViewModel> : BaseFragment(),
    BookingSubscriber, InjectableFragment {

  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(getViewModelClass()) }
  val viewModel get() = viewModelLazy.value as VM

  /** viewModel under the other name its callers use. */
  fun getViewModel_2() = viewModel

  val viewModelMarker get() = viewModel as ViewModelMarker

  val errorViewModel get() = viewModel as ErrorViewModel

  val viewModelContract get() = viewModel as ViewModelContract

  val viewEvents get() = viewModel as ViewEvents

  val stateViewModel get() = viewModel as StateViewModel

  abstract fun getViewModelClass(): Class<VM>

  /**
   * Returns the view lifecycle, not the fragment's own, so reading it outside onCreateView to
   * onDestroyView throws IllegalStateException.
   */
  override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

  override fun get_context(): Context? = context

  override fun onResume() {
    super.onResume()
    viewModel.onSetup()
  }

  /** Tracks a screen view for each non-null screen name the [viewModel] emits. */
  private fun observeAnalyticsEvents() {
    viewModel.events.observe(viewLifecycleOwner) {
      // Null events are skipped, and requireActivity is safe here only because the observer fires
      // while the view is active.
      it?.let { event ->
        viewModel.trackScreenView(requireActivity(), event)
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    observeAnalyticsEvents()
  }
}
