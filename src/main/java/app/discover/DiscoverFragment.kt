/*
 * Hosts the discover screen as a tabbed pager. The tag list from the injected view info sets the
 * pages, and the tabs are bound to the pager. Clicks on the filter button and deep links from the
 * view model go to small listener objects that take this fragment. It also serves as pager host
 * for profile pages and passes scroll requests to the page now shown.
 */
package app.discover

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.common.HouseNotesFragment
import app.discover.profile.ProfileFragment
import app.home.main.MainNavigation
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_discover.*

class DiscoverFragment :
    ObservingMvvmFragment<DiscoverViewModel>(),
    HouseNotesFragment,
    ProfileFragment.DiscoverPagerHost {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var viewInfo: DiscoverViewInfo

    override fun getViewModelClass(): Class<DiscoverViewModel> {
        return DiscoverViewModel::class.java
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_discover
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainNavigation)?.setTag(tag)
    }

    lateinit var adapter: DiscoverPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tags = viewInfo.tags
        adapter = DiscoverPagerAdapter(this, tags)

        view_pager.adapter = adapter
        // Keeps every page except the current one alive, so three tags give a limit of two and all
        // three pages stay created.
        view_pager.offscreenPageLimit = tags.size - 1

        tab_layout.addOnTabSelectedListener(FilterVisibilityTabListener(this))
        TabLayoutMediator(tab_layout, view_pager, TabTextConfigurator(this)).attach()

        filter.setOnClickListener(PageActionClickListener(this))

        viewModel.deeplinkRepo.get().observe(viewLifecycleOwner, DeepLinkObserver(this))

        // When the fragment is recreated, the host activity's loading state is reset to idle.
        if (savedInstanceState != null) {
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(UiState.Idle)
        }
    }

    override val viewPager: ViewPager2
        get() = view_pager

    override fun scrollToPosition(position: Int) {
        val currentPage = adapter.getFragmentAt(view_pager.currentItem)
        // Pages that are not a HouseNotesFragment ignore the request.
        if (currentPage is HouseNotesFragment) {
            currentPage.scrollToPosition(position)
        }
    }
}
