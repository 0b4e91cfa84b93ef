package app.base2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.base.BaseFragment
import app.injection.android.InjectableFragment

/**
 * A screen fragment that makes its own view model (with a factory of its own, not the app's
 * view-model map) and hands it out from [getViewModel]; set up on every resume, its screen events
 * tracked, as [ObservingMvvmFragment] does.
 */
abstract class ViewModelFragment : BaseFragment(), BookingSubscriber, InjectableFragment {

    abstract fun getViewModel(): BaseViewModel

    abstract fun getViewModelClass(): Class<out BaseViewModel>

    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    override fun get_context(): Context? = context

    override fun onResume() {
        super.onResume()
        getViewModel().onSetup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().events.observe(viewLifecycleOwner) { event ->
            event?.let { getViewModel().trackScreenView(requireActivity(), it) }
        }
    }
}
