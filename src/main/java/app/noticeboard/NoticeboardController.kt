/*
 * Hosts the noticeboard feed. The view model is created lazily from the fragment's arguments, and
 * its live data drives the paged list, the filter chips row, scroll-to-top, the refresh state and
 * the error state. Taps on rows are routed through PostItemAdapter's callbacks: an author opens
 * the profile viewer, a post opens the details screen, delete asks for confirmation, the first row
 * opens the new post dialog, and a tag replaces that kind of filter. Results come back two ways.
 * The details screen uses the activity result launcher and reloads that one post. The new post
 * dialog and the filter sheet use the deprecated target-fragment onActivityResult.
 */
package app.noticeboard

import app.extensions.showDialog
import com.weldalor.seven.profile.view.ProfileViewerFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ErrorStateListBinding
import app.client.main.ui.Scrollable
import app.filter.model.Filter
import app.filter.model.FilterType
import app.injection.android.InjectableFragment
import app.notification.menu.DiffItemAdapter
import com.weldalor.seven.R
import com.weldalor.seven.common.views.PillView
import com.weldalor.seven.common.views.ReloadableErrorStateView

/**
 * The noticeboard: the house's posts page by page, newest first, under the filters chosen (a
 * post's house, city or topic tag filters the feed; a chosen filter's pill removes it). A post
 * opens its details; the member's own posts can be deleted; the first row writes a new post.
 */
class NoticeboardController : Fragment(), InjectableFragment, Scrollable {

    /** Makes the feed's view model (injected). */
    @JvmField
    var assistedFactory: PostDetailPresenter.Factory? = null

    /**
     * Built on first access, which is the first observer in onViewCreated. The arguments are read
     * at that moment.
     */
    val viewModel: NoticeboardLandingViewModel by lazy {
        ViewModelProvider(this, PostDetailsViewModelFactory(this, arguments, this)).get(NoticeboardLandingViewModel::class.java)
    }

    lateinit var binding: ErrorStateListBinding
        private set

    /**
     * The adapter is created with the fragment, but its lambdas read parentFragmentManager and
     * postDetails only when a row is tapped. postDetails is registered as a field initializer,
     * which is early enough for registerForActivityResult.
     */
    @JvmField
    val adapter = PostItemAdapter(
        // An author opens in the profile viewer, as in every list of members.
        onProfileClick = { profile -> ProfileViewerFragment.newInstance(profile).showDialog(parentFragmentManager, "view_profile_dialog") },
        replyListener = {},
        onPostClick = { post -> postDetails.launch(post.postId) },
        onDeleteClick = { post -> confirmDelete(post) },
        onCreatePostClick = { createPost() },
        onTagClick = { type, filter -> filterBy(type, filter) }
    )

    /**
     * Each chosen filter shows as a chip; removing a chip calls removeFilter.
     */
    private val filterAdapter = DiffItemAdapter().apply {
        addDelegates(FilterItemAdapterDelegate { filter -> removeFilter(filter) })
    }

    /** The post details screen; what was done there comes back as a PostActionEvent. */
    private val postDetails: ActivityResultLauncher<Any> = registerForActivityResult(PostDetailsContract(this)) { event ->
        (event as? PostActionEvent)?.let { viewModel.getUpdatedPost(it.postId) }
    }

    /** The search query the feed is for (an empty one: the whole board). */
    fun getViewModelArgs(): String = arguments?.getString(ARG_QUERY).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_noticeboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same lists_container view fills both of the binding's LinearLayout slots.
        binding = ErrorStateListBinding(
            view as ConstraintLayout, view.findViewById(R.id.divider), view.findViewById<ReloadableErrorStateView>(R.id.error_state),
            view.findViewById<PillView>(R.id.pill), view.findViewById<RecyclerView>(R.id.recycler_view),
            view.findViewById<LinearLayout>(R.id.lists_container), view.findViewById<LinearLayout>(R.id.lists_container),
            view.findViewById<RecyclerView>(R.id.second_recycler_view), view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The filter chips scroll sideways under the pill, apart from the vertical feed.
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.secondRecyclerView.adapter = filterAdapter
        binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, binding))
        binding.errorState.setOnReloadListener { ReloadAction(this).invoke(it) }
        // The filter pill opens the connect filter (its house, city and topic pages).
        binding.pill.setLabel(getString(R.string.connect_filter_title))
        binding.pill.visibility = View.VISIBLE
        binding.pill.setOnClickListener(FilterClickListener2(this))

        // All observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added again for each new view.
        viewModel.pagedList.observe(viewLifecycleOwner, ListStateObserver(this))
        viewModel.selectedFilters.observe(viewLifecycleOwner, FilterObserver(filterAdapter))
        viewModel.refreshTrigger.observe(viewLifecycleOwner, ScrollToTopObserver(binding))
        viewModel.state.observe(viewLifecycleOwner) { RefreshStateHandler(this).invoke(it) }
        // Every error emission makes the reloadable error state visible, whatever the error.
        viewModel.error.observe(viewLifecycleOwner) { binding.errorState.visibility = View.VISIBLE }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen can reload the feed.
        viewModel.refreshIfFiltersChanged()
    }

    @Deprecated("The new post dialog and the filter sheet answer through their target fragment.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled dialog or sheet changes nothing.
        if (resultCode == android.app.Activity.RESULT_OK) {
            // For example, a result with request code 12345 from the new post dialog becomes
            // REFRESH. Any other code, such as the filter sheet's, becomes COMPLETE. Neither case
            // carries a post id.
            val action = if (requestCode == CREATE_POST_REQUEST) PostAction.REFRESH else PostAction.COMPLETE
            PostEventHandler(this).onActivityResult(PostResult(action, null))
        }
    }

    override fun scrollToPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    private fun createPost() {
        // Stops a second tap from stacking another new post dialog. The dialog is found under the
        // same tag and manager it is shown with.
        if (parentFragmentManager.findFragmentByTag(CREATE_POST_TAG) != null) return
        HouseFilterDialogFragment().also {
            // The target and request code are what route the dialog's result back into
            // onActivityResult as CREATE_POST_REQUEST.
            @Suppress("DEPRECATION")
            it.setTargetFragment(this, CREATE_POST_REQUEST)
        }.show(parentFragmentManager, CREATE_POST_TAG)
    }

    private fun confirmDelete(post: NoticeboardPost) {
        // The confirm action deletes by post id and the other action is EmptyAction.INSTANCE. This
        // dialog uses the child fragment manager, unlike the new post dialog.
        DeletePostDialogFactory.INSTANCE.create(requireContext(), { viewModel.deletePost(post.postId) }, EmptyAction.INSTANCE)
            .show(childFragmentManager, DELETE_POST_TAG)
    }

    /** The feed shows only posts with this tag (one filter of each kind). */
    private fun filterBy(type: FilterType, filter: Filter) {
        // The one tapped filter is set for its kind, then the feed is asked to refresh under the
        // new set.
        viewModel.filterManager.setFilters(type, listOf(filter))
        viewModel.refreshFilters()
    }

    private fun removeFilter(filter: Filter) {
        viewModel.filterManager.removeFilter(filter)
        viewModel.refreshFilters()
    }

    companion object {
        const val ARG_QUERY = "query"
        /**
         * Any other request code reaching onActivityResult is treated as COMPLETE.
         */
        const val CREATE_POST_REQUEST = 12345
        const val CREATE_POST_TAG = "noticeboard_create_post"
        const val DELETE_POST_TAG = "noticeboard_delete_post"
    }
}
