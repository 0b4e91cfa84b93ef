/*
 * Shows the view model's paged list of TaggedItem entries as a vertical list of image tiles, and
 * passes its loading and error states to the screen. The adapter, spacing and layout manager are
 * set up before the observers, so the first list the view model emits already has somewhere to go.
 */
package com.weldalor.seven.book.digital

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.fragment_on_demand_events.*
import app.base2.ErrorStateHost
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.book.digital.DigitalEventItemClickFunction
import app.book.digital.DigitalEventsViewModel
import app.book.digital.ListSubmitObserver
import app.book.digital.ProgressBarObserver
import app.events.items.TaggedItem
import app.ui.imagetiles.ImageTileDelegate
import app.ui.imagetiles.ItemSpacingDecoration
import app.ui.recycler.MultiRendererAdapter

/**
 * Implements LoadingHost and ErrorStateHost so that ProgressBarObserver and observeErrorState can
 * work against this fragment.
 */
class DigitalEventsFragment : ObservingMvvmFragment<DigitalEventsViewModel>(),
    LoadingHost,
    ErrorStateHost {

    override fun getErrorStateView(): ReloadableErrorStateView = error_view

    override fun getViewModel(): DigitalEventsViewModel = viewModel

    override fun getContentLayoutId(): Int = R.layout.fragment_on_demand_events

    override fun getViewModelClass(): Class<DigitalEventsViewModel> =
        DigitalEventsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.apply {
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
            }
        }

        // One renderer handles every TaggedItem, and tile clicks go to
        // DigitalEventItemClickFunction with this fragment.
        val adapter = MultiRendererAdapter<TaggedItem>().apply {
            addRenderer(
                ImageTileDelegate(TaggedItem::class.java, DigitalEventItemClickFunction(this@DigitalEventsFragment))
            )
        }

        // The dimension resources come back as whole pixels for the current screen density.
        val sixteenDp = resources.getDimensionPixelSize(R.dimen.dp_16)
        val eightDp = resources.getDimensionPixelSize(R.dimen.dp_8)
        recycler_view.addItemDecoration(ItemSpacingDecoration(1, eightDp, sixteenDp))

        recycler_view.layoutManager = LinearLayoutManager(requireContext())
        recycler_view.adapter = adapter

        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed, even if the fragment itself stays alive.
        viewModel.pagedList.observe(viewLifecycleOwner, ListSubmitObserver(adapter))
        viewModel.loadingState().observe(viewLifecycleOwner, ProgressBarObserver(this))

        observeErrorState(viewLifecycleOwner)
    }

    companion object {
        const val ZERO = 0
    }
}
