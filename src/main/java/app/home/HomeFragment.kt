package app.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.common.HouseNotesFragment
import app.home.main.MainNavigation
import app.home.sections.content.PerksCarouselDelegate
import app.home.sections.delegates.HappeningNowDelegate
import app.ui.recycler.RenderingAdapter
import com.weldalor.seven.R
import com.weldalor.seven.book.eventdetails.EventDetailsActivity
import com.weldalor.seven.perks.details.PerksDetailActivity

/**
 * The home tab (tag home_frag): the feed of sections from HomeViewModel, an event card opening
 * the event and a perk card the perk.
 */
class HomeFragment : ObservingMvvmFragment<HomeViewModel>(), HouseNotesFragment {

    val adapter = RenderingAdapter<Any>().apply {
        registerRenderers(
            HappeningNowDelegate { event, _ ->
                startActivity(EventDetailsActivity.createIntent(requireContext(), event.id, event.images?.large))
            },
            PerksCarouselDelegate { perkId, _, _ -> PerksDetailActivity.start(requireContext(), perkId) }
        )
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // The activity's loading view shows while a section loads (Loaded is the loading state).
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (activity as? MainNavigation)?.onLoadingStateChanged(if (loading) UiState.Loaded else UiState.Idle)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainNavigation)?.setTag(tag)
    }

    override fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(position)
    }
}
