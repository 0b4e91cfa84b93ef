/*
 * Shows the member's connections in a swipe-to-refresh list with an empty state. Tapping an item
 * opens a profile dialog, and its other action starts a chat through the view model. A fragment
 * result invalidates the current paging source so the list reloads from the first page. When the
 * argument asks for it, the fragment adds a requests view to the activity's bottom-navigation
 * container. It hides that view on pause, shows it on resume and removes it in onDestroyView,
 * because the view is not part of the fragment's own layout.
 */
package app.connect.connections

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.binding.EmptyStateBinding
import app.extensions.hide
import app.extensions.setVisibleIf
import app.extensions.showDialog
import app.home.main.MainNavigation
import app.ui.recycler.MultiRendererAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import app.profile.item.ProfileItem
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.profile.view.ProfileViewerFragment

class ConnectionsFragment :
    ObservingMvvmFragment<ConnectionsViewModel>(),
    LoadingHost {

    /**
     * Missing arguments or a missing key both give false, so no requests view is added.
     */
    private val showRequestButton: Boolean by lazy {
        arguments?.getBoolean(ARGUMENT_CONNECTIONS_SHOULD_SHOW_REQUEST_BUTTON) ?: false
    }

    private val binding: EmptyStateBinding by viewBinding<Fragment, EmptyStateBinding> { fragment: Fragment ->
        EmptyStateBinding.bind(fragment.requireView())
    }

    /**
     * No separate loading view is offered to LoadingHost; only the swipe refresh layout is.
     */
    override fun getLoadingView(): LoadingView? = null
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
            return binding.swipeRefreshLayout
        }

    /**
     * Lives in the activity's container, not in this fragment's view. It stays null when the
     * argument is false or the container is missing.
     */
    var bottomNavOverlay: MyConnectionsRequestsView? = null

    override fun getContentLayoutId(): Int = R.layout.fragment_empty_state_recycler_view

    override fun getViewModelClass(): Class<ConnectionsViewModel> = ConnectionsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Other screens post this key after changing connections. If no source has been created
        // yet, pagingSource is null and nothing happens.
        setFragmentResultListener(FRAGMENT_RESULT_MY_CONNECTIONS_CHANGED) { _, _ ->
            viewModel.dataSourceFactory.pagingSource?.invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remove the request view that was added to the activity's bottom navigation container
        requireActivity()
            .findViewById<FrameLayout>(R.id.topOfBottomNavigationView)
            ?.let { bottomNav ->
                bottomNav.children.find {
                    // An identity check, so only the view this fragment added is removed and any
                    // other views in the shared container stay.
                    it === bottomNavOverlay
                }?.let {
                    bottomNav.removeView(it)
                }
            }
    }

    override fun onPause() {
        // Hidden on pause because the view sits in the activity and would otherwise stay over
        // whatever screen comes next.
        bottomNavOverlay?.hide()
        super.onPause()
    }

    override fun onResume() {
        // onViewCreated runs before the first onResume, so the view added as GONE becomes visible
        // here.
        bottomNavOverlay?.visibility = View.VISIBLE
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiRendererAdapter<ProfileItem>()
        // The first callback opens the profile dialog for the tapped item; the second starts a
        // chat through the view model.
        adapter.addRenderer(
            ProfileItemAdapterDelegate(
                { item ->
                    ProfileViewerFragment.newInstance(item)
                        .showDialog(
                            parentFragmentManager,
                            PROFILE_VIEW_DIALOG_TAG
                        )
                }, { item ->
                    viewModel.startChat(item)
                }
            )
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(ConnectionsRefreshListener(this))

        binding.emptyStateTitle.setText(R.string.my_connections_no_connections_title)
        binding.emptyStateSubtitle.setText(R.string.my_connections_no_connections_subtitle)
        binding.emptyStateSubtitleAlt.setText(R.string.my_connections_no_connections_subtitle_alt)

        viewModel.items.observe(
            viewLifecycleOwner,
            AdapterSubmitObserver(adapter)
        )
        observeLoadingState(viewLifecycleOwner) {
            // The empty state appears only once loading has finished with no items. While loading,
            // the list stays shown even when it has 0 items.
            val empty = it == UiState.Idle && adapter.getItemCount() == 0
            binding.emptyState.setVisibleIf(empty)
            binding.recyclerView.setVisibleIf(empty.not())
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(it)
        }
        viewModel.chatSession.observe(viewLifecycleOwner, ChatStartObserver(this))

        // If the container is not found, no view is added, but the request count is still
        // observed.
        if (showRequestButton) {
            val bottomNavOverlayView = requireActivity()
                .findViewById<FrameLayout>(R.id.topOfBottomNavigationView)
            if (bottomNavOverlayView != null) {
                // Wrapped in BaseTheme so the view is styled by that theme rather than the
                // activity's context alone.
                val requestView = MyConnectionsRequestsView(
                    ContextThemeWrapper(requireContext(), R.style.BaseTheme),
                    null
                )
                requestView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Starts hidden; onResume makes it visible.
                requestView.visibility = View.GONE
                bottomNavOverlayView.addView(requestView)
                requestView.setOnClickListener(MyConnectionsClickListener(requestView, this))
                bottomNavOverlay = requestView
            }

            // Observed even when bottomNavOverlay is null, because the container lookup above may
            // have failed.
            viewModel.requestsCount.observe(viewLifecycleOwner, RequestNumberObserver(this))
        }
    }

    companion object {
        const val PROFILE_VIEW_DIALOG_TAG = "view_profile_dialog"
        /**
         * Any screen that posts this key triggers a reload here, so it must match the key the
         * sender uses.
         */
        const val FRAGMENT_RESULT_MY_CONNECTIONS_CHANGED = "my_connection_changed"
        /**
         * Callers put a Boolean under this key in the fragment's arguments to get the requests
         * view.
         */
        const val ARGUMENT_CONNECTIONS_SHOULD_SHOW_REQUEST_BUTTON = "SHOULD_SHOW_REQUEST_BUTTON"
    }
}
