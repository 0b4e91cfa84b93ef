/*
 * A fragment that lists the connection requests waiting for the member's answer, taken from
 * ConnectionRequestsViewModel, in a recycler with an empty state and pull to refresh.
 * onViewCreated sets everything up in one pass. It registers one RequestRenderer: Accept and
 * Ignore send a reply to the view model by request id, and a row tap opens the profile viewer as a
 * child dialog. It then observes the paged list, the loading state, errors and the refresh signal.
 * An answer given inside the profile viewer comes back as a fragment result on the child fragment
 * manager.
 */
package app.connect.requests

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base2.LoadingHost
import app.connect.connections.ConnectionsFragment
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.binding.EmptyStateBinding
import app.extensions.setTextOrHide
import app.extensions.showDialog
import app.ui.recycler.MultiRendererAdapter
import app.ui.recycler.Renderer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.profile.view.ProfileViewerFragment
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The requests page of My network: the requests waiting for the member's answer, each with its
 * message, Accept and Ignore; a row opens the sender's profile. An answer reloads the list and
 * tells the connections page ("my_connection_changed").
 */
class ConnectViewModel : ObservingMvvmFragment<ConnectionRequestsViewModel>(), LoadingHost {

    /**
     * Bound from requireView on first read, so it can only be used once the view exists, from
     * onViewCreated on.
     */
    val binding: EmptyStateBinding by viewBinding<Fragment, EmptyStateBinding> { fragment: Fragment ->
        EmptyStateBinding.bind(fragment.requireView())
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_empty_state_recycler_view

    override fun getViewModelClass(): Class<ConnectionRequestsViewModel> = ConnectionRequestsViewModel::class.java

    /**
     * No separate loading view is given; the host gets the swipe refresh layout below instead.
     */
    override fun getLoadingView(): LoadingView? = null

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first; every line below reads viewModel or binding.
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiRendererAdapter<ConnectionRequestItem>()
        // The adapter's only renderer. Items reach it through its model class, and the three
        // lambdas are accept, ignore and open profile, in that order.
        adapter.addRenderer(RequestRenderer(
            { viewModel.patchConnectionRequest(it.id, REPLY_ACCEPTED) },
            { viewModel.patchConnectionRequest(it.id, REPLY_IGNORED) },
            {
                // Shown on the child fragment manager, the same one the result listener below is
                // registered on.
                ProfileViewerFragment.newInstance(it.profile, false, it.message)
                    .showDialog(childFragmentManager, "view_profile_dialog")
            }
        ))
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.emptyStateTitle.setText(R.string.my_connections_no_requests_title)
        binding.emptyStateSubtitle.setText(R.string.my_connections_no_requests_subtitle)
        // The alternate subtitle is emptied, so the empty state shows only the title and subtitle
        // set above.
        binding.emptyStateSubtitleAlt.text = ""

        // Each new paged list from the view model is handed to the adapter.
        viewModel.pagedList.observe(viewLifecycleOwner, AdapterUpdateObserver(adapter))
        // EmptyStateListener is passed as a plain (UiState) -> Unit through an unchecked cast, so
        // it must accept a UiState.
        @Suppress("UNCHECKED_CAST")
        observeLoadingState(viewLifecycleOwner, EmptyStateListener(this, adapter) as (UiState) -> Unit)
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))
        // Answers given from the rows bring the view model's refresh signal here.
        viewModel.refreshSignal.observe(viewLifecycleOwner, ConnectionChangedObserver(this))
        // An answer given in the profile viewer reloads the list too, and the connections.
        childFragmentManager.setFragmentResultListener(ConnectionsFragment.FRAGMENT_RESULT_MY_CONNECTIONS_CHANGED, viewLifecycleOwner) { key, _ ->
            viewModel.invalidateList()
            // The same key is set again as this fragment's own result, so whoever listens for it
            // on this page learns of the change as well.
            OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResult(this, key)
        }
    }

    /** A request row: the sender, when the request came, its message, Accept and Ignore. */
    class RequestRenderer(
        private val onClickAccept: (ConnectionRequestItem) -> Unit,
        private val onClickIgnore: (ConnectionRequestItem) -> Unit,
        private val onClickProfile: (ConnectionRequestItem) -> Unit
    ) : Renderer<ConnectionRequestItem, ConnectionViewHolder> {

        /**
         * The request row layout is inflated into the parent through the shared helper.
         */
        override fun createViewHolder(viewGroup: ViewGroup) = ConnectionViewHolder(
            OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.view_holder_connection_request)
        )

        override fun bindViewHolder(holder: ConnectionViewHolder, item: ConnectionRequestItem) {
            val binding = holder.binding
            // The avatar is loaded only when the profile has an image URL, with the view's own
            // placeholder shown while it loads.
            item.profile.imageUrl?.let { binding.avatarImage.loadImage(it, binding.avatarImage.placeholderResId) }
            binding.countText.text = item.profile.fullName
            // Null parts are dropped and empty ones filtered out, then joined with a comma and no
            // space: occupation "Chef" and location "London" give "Chef,London"; an empty location
            // gives "Chef".
            binding.bioText.setTextOrHide(listOfNotNull(item.profile.occupation, item.profile.location)
                .filter { it.isNotEmpty() }.joinToString(","))
            // A missing createdAt passes null. Otherwise the time is shown relative to now, for
            // example "2 hours ago".
            binding.locationText.setTextOrHide(item.createdAt?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() })
            binding.nameText.setTextOrHide(item.message)
            // The listeners are set again on every bind, so a recycled holder acts on the item it
            // now shows. followButton accepts and messageButton ignores.
            binding.followButton.setOnClickListener(AcceptClickListener(onClickAccept, item))
            binding.messageButton.setOnClickListener(IgnoreClickListener(onClickIgnore, item))
            binding.rootView.setOnClickListener(ProfileClickListener(onClickProfile, item))
        }

        /**
         * This class is how the adapter picks this renderer for ConnectionRequestItem rows.
         */
        override fun getModelClass() = ConnectionRequestItem::class.java
    }

    /**
     * These are the reply strings passed to patchConnectionRequest together with the request id.
     */
    companion object {
        /** The reply that accepts a request; the members are then connected. */
        const val REPLY_ACCEPTED = "ACCEPTED"

        /** The reply that ignores a request; it leaves the list and no connection is made. */
        const val REPLY_IGNORED = "IGNORED"
    }
}
