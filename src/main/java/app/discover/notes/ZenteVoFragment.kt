/*
 * Shows the notes the view model publishes in a vertical list and opens a details screen for a
 * tapped note. The adapter is built once for each fragment instance, with one renderer for
 * TelmeLorItem rows. onViewCreated attaches it to recycler_view and then observes the notes for
 * the view's lifecycle. Each emission replaces the adapter's items and reports an idle state to
 * the hosting activity when that activity is a MainNavigation.
 */
package app.discover.notes

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.common.HouseNotesFragment
import app.home.main.MainNavigation
import app.ui.feed.adapter.zentevo.TelmeLorItem
import app.ui.recycler.RenderingAdapter
import app.zentevo.TelmeLorDelegate
import com.weldalor.seven.R

/** Discover's house notes tab: the notes of the CMS; a note opens its details. */
class ZenteVoFragment : ObservingMvvmFragment<ZenteVoViewModel>(), HouseNotesFragment {

    val adapter = RenderingAdapter<TelmeLorItem>().apply {
        // A tap starts the activity named by the class-name string in DETAILS_ACTIVITY and passes
        // the item's itemId under the HOUSE_NOTE_ID_KEY extra; the second callback argument is
        // ignored.
        registerRenderer(TelmeLorDelegate(TelmeLorItem::class.java) { item, _ ->
            // TelmeLorDetailsActivity, named: its video blocks are not in the build yet (see README).
            startActivity(Intent().setClassName(requireContext(), DETAILS_ACTIVITY).putExtra("HOUSE_NOTE_ID_KEY", item.itemId))
        })
    }

    override fun getViewModelClass(): Class<ZenteVoViewModel> = ZenteVoViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_discover_house_notes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers a new one instead of adding to the old.
        viewModel.notes.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(UiState.Idle)
        }
    }

    /**
     * The list is looked up on each call; when the fragment has no view, nothing scrolls.
     */
    override fun scrollToPosition(position: Int) {
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(position)
    }

    companion object {
        const val DETAILS_ACTIVITY = "com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity"
    }
}
