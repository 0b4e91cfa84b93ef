/*
 * Hosts the more-options bottom sheet. It builds its view model from the fragment arguments, fills
 * a list with MoreOptionsAdapter and reacts to what that view model reports. The view model is
 * created on first access through viewModels, so the adapter, which reads it in its init, gets the
 * same instance as the observers. Change events, errors and loading state are observed against the
 * view lifecycle, so delivery stops once the view is destroyed.
 */
package app.connect.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.ErrorStateHost
import app.base2.LoadingHost
import app.injection.android.InjectableFragment
import app.profile.item.ProfileItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView

class MoreOptionsFragment : BottomSheetDialogFragment()
    , InjectableFragment
    , LoadingHost
    , ErrorStateHost {
    lateinit var assistedFactory: HousePreferencesViewModel.Factory

    private val moreOptionsViewModel: HousePreferencesViewModel by viewModels {
        // When there are no arguments, an empty Bundle is passed instead, so the factory never
        // receives null.
        HousePreferencesViewModelFactory(this, arguments ?: Bundle(), this)
    }

    override fun getViewModel(): HousePreferencesViewModel = moreOptionsViewModel

    override fun getErrorStateView(): ReloadableErrorStateView? = null

    val profile: ProfileItem by lazy {
        // Without a "profile" parcelable in the arguments, a default ProfileItem is used rather
        // than null.
        arguments?.getParcelable("profile") ?: ProfileItem()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_more_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.close).setOnClickListener(DismissClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = MoreOptionsAdapter(this@MoreOptionsFragment)
        }

        // Registered after the adapter is set, so a change event from a tapped option finds the
        // list already in place.
        viewModel.eventSource.observe(viewLifecycleOwner, ConnectionChangedObserver(this@MoreOptionsFragment))
        viewModel.error.observe(viewLifecycleOwner, ErrorDialogObserver(this@MoreOptionsFragment))

        observeLoadingState(viewLifecycleOwner, LoadingDialogObserver(this))
    }

    companion object {
        private const val defaultIndex = 0
    }
}
