/*
 * Shows the explore tab as one RecyclerView that concatenates two adapters. The header adapter
 * holds the filter note, a loading row and a spacer after a failure, and the events adapter is fed
 * pages from viewModel.pagedList. Selecting a tab sets kind and the view model's eventType. The
 * loadingState and error observers share the failed flag and rebuild the header through
 * showHeader. The filter sheets open BookFilterActivity for a result, and an OK result refreshes
 * the list and the header.
 */
package com.weldalor.seven.book.explore

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ListItem
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.booking.events.EventsViewModel
import app.dialog.model.FilterType
import app.events.items.EventItemInfo
import app.events.items.FilterStateHeaderAdapterItem
import app.events.items.SingletonAdapterItem
import app.events.items.SpacerAdapterItem
import app.home.main.MainNavigation
import app.ui.recycler.MultiRendererAdapter
import app.ui.recycler.RenderingAdapter
import com.google.android.material.tabs.TabLayout
import com.weldalor.seven.R
import com.weldalor.seven.book.eventdetails.EventDetailsActivity
import com.weldalor.seven.book.filter.BookFilterActivity
import com.weldalor.seven.common.model.EventType
import e.b.a.b.p.delegates.BookingListDelegate
import e.b.a.b.p.delegates.EventCardDelegate
import e.b.a.b.p.delegates.FilterHeaderDelegate
import e.b.a.b.p.delegates.LoadingDelegate
import e.b.a.b.p.delegates.ReloadableErrorDelegate
import e.b.a.b.p.delegates.TextBlockSmallHeaderDelegate
import e.b.a.b.p.delegates.ZeroStateDelegate

/**
 * The explore tab: a tab per kind of event (events, screenings, classes, house visits), the
 * filter's three sheets (location, date, categories), and the events of the kind, a page at a
 * time; pull to refresh reloads them, a card opens the event.
 */
class ExploreFragment : ObservingMvvmFragment<EventsViewModel>(), LoadingHost {

    /**
     * The tab order follows this list, and kind starts on EVENT, so its tab is selected first.
     */
    private val kinds = listOf(EventType.EVENT, EventType.SCREENING, EventType.GYM, EventType.HOUSE_VISITS)
    private var kind = EventType.EVENT
    /**
     * Set by the error observer and cleared when loading starts again. It decides whether the
     * header shows the spacer row.
     */
    private var failed = false

    /**
     * Ignores the image view and the position, and opens the event without the booking flow.
     */
    private val openEvent: (EventItemInfo, ImageView?, Int) -> Unit = { item, _, _ ->
        startActivity(EventDetailsActivity.createIntent(requireContext(), item.id, item.imageUrl))
    }

    /** The filter note, and the loading or reload row while the list loads or failed to. */
    private val header = RenderingAdapter<ListItem>().apply {
        // Tapping the reload row reloads through the view model.
        registerRenderers(FilterHeaderDelegate(), LoadingDelegate(), ReloadableErrorDelegate { viewModel.refresh(); Unit })
    }

    /**
     * Event cards and booking list rows both open the event through openEvent.
     */
    private val events = MultiRendererAdapter<ListItem>().apply {
        addRenderer(EventCardDelegate(openEvent))
        addRenderer(BookingListDelegate(openEvent))
        addRenderer(TextBlockSmallHeaderDelegate())
        addRenderer(ZeroStateDelegate())
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_explore

    override fun getViewModelClass(): Class<EventsViewModel> = EventsViewModel::class.java

    override fun getViewModel(): EventsViewModel = viewModel

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = requireView().findViewById(R.id.swipe_refresh_layout)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TabLayout>(R.id.explore_tabs).apply {
            // Each tab is tagged with its EventType so the listener can read it back. The tab is
            // added as selected before the listener exists, so no callback fires, and show(kind)
            // at the end applies the kind instead.
            kinds.forEach { addTab(newTab().setText(labelOf(it)).setTag(it), it == kind) }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) = show(tab.tag as EventType)
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Tapping the current tab again does not reload.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        view.findViewById<View>(R.id.explore_filter_location).setOnClickListener { openFilter(FilterType.LOCATION) }
        view.findViewById<View>(R.id.explore_filter_date).setOnClickListener { openFilter(FilterType.DATE) }
        view.findViewById<View>(R.id.explore_filter_categories).setOnClickListener { openFilter(FilterType.CATEGORIES) }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The header rows always sit above the events.
            adapter = ConcatAdapter(header, events)
        }
        getSwipeRefreshLayout().setOnRefreshListener { viewModel.refresh() }
        viewModel.pagedList.observe(viewLifecycleOwner) { events.submitList(it) }
        // Every state change stops the pull-to-refresh spinner. Only Loading clears failed and
        // shows the loading row.
        viewModel.loadingState().observe(viewLifecycleOwner) { state ->
            if (state == UiState.Loading) failed = false
            getSwipeRefreshLayout().isRefreshing = false
            showHeader(state == UiState.Loading)
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(state)
        }
        // Rebuilt without the loading row, so the spacer row appears.
        viewModel.error.observe(viewLifecycleOwner) {
            failed = true
            showHeader(false)
        }
        // Applies the starting kind to the view model and draws its header.
        show(kind)
    }

    private fun show(type: EventType) {
        kind = type
        viewModel.eventType = type.eventType
        showHeader(false)
    }

    private fun showHeader(loading: Boolean) {
        // Whether the filter note shows depends on the kind shown, so switching tabs rebuilds the
        // header.
        val filtered = viewModel.filterManager.filterFor(kind.eventType).isFiltered
        // For example, a filtered kind while loading gives the note and the loading row. An
        // unfiltered kind after a failure gives only the spacer, and with no flags set the list is
        // empty and adds no rows.
        header.setItems(listOfNotNull(
            FilterStateHeaderAdapterItem(R.string.explore_events_filtered_label, true).takeIf { filtered },
            SingletonAdapterItem.INSTANCE.takeIf { loading },
            SpacerAdapterItem().takeIf { failed && !loading }
        ))
    }

    /** The events filter on one of its sheets, for the kind shown. */
    private fun openFilter(type: FilterType) {
        // The kind is sent as its ordinal, so the receiver depends on the order of EventType's
        // constants.
        val intent = Intent(requireContext(), BookFilterActivity::class.java)
            .putExtra("FilterType", type)
            .putExtra("EventType", kind.ordinal)
        startActivityForResult(intent, FILTER_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the filter is saved, the list reloads and the header note is brought in line with
        // the new filter.
        if (requestCode == FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
            showHeader(false)
        }
    }

    /**
     * A when expression without else must cover every EventType, so a new constant needs a label
     * here.
     */
    private fun labelOf(type: EventType): Int = when (type) {
        EventType.EVENT -> R.string.explore_tab_events
        EventType.SCREENING -> R.string.explore_tab_screenings
        EventType.GYM -> R.string.explore_tab_classes
        EventType.HOUSE_VISITS -> R.string.explore_tab_house_visits
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the filter screen's result.
         */
        const val FILTER_REQUEST = 2981
    }
}
