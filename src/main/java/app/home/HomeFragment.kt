package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.ErrorHandler
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.carousel.CarouselDelegate
import app.carousel.SectionHeaderDelegate
import app.common.HouseNotesFragment
import app.connect.trafficlights.availability.TrafficLightsRenderer
import app.discover.notes.ZenteVoFragment
import app.error.ui.HomeFactory
import app.events.items.EventGroupAdapterItem
import app.events.items.OnDemandHeaderItem
import app.feed.animation.HousesSubtitleItem
import app.home.main.MainNavigation
import app.home.sections.content.PerksCarouselDelegate
import app.home.sections.delegates.HappeningNowDelegate
import app.home.sections.delegates.StoriesHeaderDelegate
import app.trafficlights.members.HousesRepository
import app.ui.feed.adapter.zentevo.TelmeLorGroup
import app.ui.feed.adapter.zentevo.TelmeLorItem
import app.ui.recycler.RenderingAdapter
import app.zentevo.TelmeLorDelegate
import com.weldalor.seven.R
import com.weldalor.seven.book.digital.DigitalEventsActivity
import com.weldalor.seven.book.eventdetails.EventDetailsActivity
import com.weldalor.seven.browsehouses.BrowseAllHouseActivity
import com.weldalor.seven.main.MainActivity
import com.weldalor.seven.perks.details.PerksDetailActivity

/**
 * The home tab (tag home_frag): the feed of sections from HomeFactory. An event card opens the
 * event, a perk card the perk, a house note its page; the houses header opens browse all houses,
 * the house notes header the notes page of discover, the on-demand header the on-demand events; the
 * traffic-light card (while the member is checked in) the members in the venue.
 */
class HomeFragment : ObservingMvvmFragment<HomeFactory>(), HouseNotesFragment {

    lateinit var trafficLightsRepository: HousesRepository

    val adapter = RenderingAdapter<Any>().apply {
        registerRenderers(
            HappeningNowDelegate { event, _ ->
                startActivity(EventDetailsActivity.createIntent(requireContext(), event.id, event.images?.large))
            },
            PerksCarouselDelegate { perkId, _, _ -> PerksDetailActivity.start(requireContext(), perkId) },
            SectionHeaderDelegate(HousesSubtitleItem::class.java) {
                startActivity(Intent(requireContext(), BrowseAllHouseActivity::class.java))
            },
            StoriesHeaderDelegate {
                viewModel.uriHolder.store(Uri.parse(HOUSE_NOTES_LINK), false)
                (activity as? MainActivity)?.selectTab(R.id.menu_discover)
            },
            TelmeLorDelegate(TelmeLorItem::class.java) { item, _ -> openHouseNote(item.itemId) },
            CarouselDelegate(TelmeLorGroup::class.java) { item, _, _ -> openHouseNote(item.itemId) },
            SectionHeaderDelegate(OnDemandHeaderItem::class.java) {
                startActivity(Intent(requireContext(), DigitalEventsActivity::class.java))
            },
            CarouselDelegate(EventGroupAdapterItem::class.java) { item, _, _ ->
                startActivity(EventDetailsActivity.createIntent(requireContext(), item.eventId, item.imageUrl))
            }
        )
    }

    override fun getViewModelClass(): Class<HomeFactory> = HomeFactory::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter.registerRenderers(TrafficLightsRenderer(trafficLightsRepository))
        list.adapter = adapter
        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // The activity's loading view shows while a section loads.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (activity as? MainNavigation)?.onLoadingStateChanged(if (loading) UiState.Loading else UiState.Idle)
        }
        viewModel.errors.observe(viewLifecycleOwner) { ErrorHandler.handleError(requireContext(), arrayOf(it.message)) }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainNavigation)?.setTag(tag)
    }

    override fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(position)
    }

    /** A house note's page (TelmeLorDetailsActivity, named: see ZenteVoFragment). */
    private fun openHouseNote(id: String) {
        startActivity(Intent().setClassName(requireContext(), ZenteVoFragment.DETAILS_ACTIVITY).putExtra("HOUSE_NOTE_ID_KEY", id))
    }

    companion object {
        const val HOUSE_NOTES_LINK = "apps://members.club.example/discover/notes"
    }
}
