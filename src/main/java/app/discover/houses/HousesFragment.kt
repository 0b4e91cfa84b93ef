/*
 * Shows the discover tab's houses in a vertical RecyclerView fed by HousesViewModel, and tells the
 * host activity when a list has arrived.
 */
package app.discover.houses

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.common.HouseNotesFragment
import app.home.main.MainNavigation
import app.houses.list.HouseAdapter
import com.weldalor.seven.R
import com.weldalor.seven.browsehouses.BrowseAllHouseActivity

/** Discover's houses tab: the club's houses; a house opens the browse-all-houses screen. */
class HousesFragment : ObservingMvvmFragment<HousesViewModel>(), HouseNotesFragment {

    /**
     * The click callback ignores which house was tapped and passes no extras, so every row opens
     * the same browse screen.
     */
    val adapter = HouseAdapter { startActivity(Intent(requireContext(), BrowseAllHouseActivity::class.java)) }

    override fun getViewModelClass(): Class<HousesViewModel> = HousesViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_discover_houses

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; each
        // list replaces the adapter's rows, then a MainNavigation host is told loading has ended,
        // and any other host is skipped.
        viewModel.houses.observe(viewLifecycleOwner) {
            adapter.setItems(it, true)
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(UiState.Idle)
        }
    }

    override fun scrollToPosition(position: Int) {
        // The list is looked up through the current view; with no view, nothing scrolls.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(position)
    }
}
