/*
 * Shows venues in a snapping RecyclerView driven by a BrowseHousesPresenter. The presenter pushes
 * the item list and a background image through the BrowseHousesView methods. SnapScrollListener
 * reports positions back through SnapPositionListener, and the activity turns those positions into
 * highlight and image-load calls on BrowseHousesAdapter, remembering the last settled item in
 * lastPosition. Tapping a venue scrolls to it, highlights it and opens a web-view bottom sheet for
 * its slug. onPostCreate wires up the list, and onDestroy clears the adapter so later callbacks do
 * nothing.
 */
package com.weldalor.seven.browsehouses

import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import app.core.main.base.PresenterActivity
import app.browse.houses.BrowseHousesAdapter
import app.browse.houses.BrowseHousesPresenter
import app.browse.houses.BrowseHousesView
import app.browse.houses.ScrollToPositionRunnable
import app.browse.houses.PaddingUpdater
import app.browse.houses.scroll.CenteredSnapHelper
import app.browse.houses.scroll.SnapPositionListener
import app.browse.houses.scroll.SnapScrollListener
import app.di.component.AppComponentImpl
import app.core.main.views.states.ViewSizeListener
import app.extensions.setOnClickAction
import app.paging.pager.SupportTopic
import app.core.main.common.listing.items.BrowseHouseItem
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.browsehouses.recycler.ZoomItemLayoutManager
import com.weldalor.seven.common.views.FadingImageView
import com.weldalor.seven.common.views.FadingTopEdgeRecyclerView
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.ReloadableErrorStateView
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment
import com.weldalor.seven.network.core.models.Venue

class BrowseAllHouseActivity : PresenterActivity(), BrowseHousesView, SnapPositionListener, ViewSizeListener {

    /**
     * Read lazily, once resources are available. The same value goes to both the layout manager
     * and the snap helper, so item spacing and the snap target agree.
     */
    val horizontalMargin by lazy {
        resources.getDimension(R.dimen.browse_house_horizontal_margin)
    }
    /**
     * -1 means no item has settled yet. Only onPositionSettled changes it.
     */
    private var lastPosition = -1
    @JvmField
    var layoutManager: ZoomItemLayoutManager? = null
    override fun getLayoutId() = R.layout.activity_browse_all_house
    override fun getErrorStateView() = findViewById<ReloadableErrorStateView>(R.id.error_state)
    override fun getLoadingView(): LoadingView =
        findViewById(R.id.activity_browse_all_house_loading_view)

    /**
     * Each call builds a new presenter from the component's providers.
     */
    override fun getPresenter(): BrowseHousesPresenter {
        return (App.component as AppComponentImpl).run {
            BrowseHousesPresenter(
                connectivityRepositoryProvider.get(),
                accountProvider.get(),
                featureToggleProvider.get()
            )
        }
    }

    override fun onDestroy() {
        // With the adapter gone, the null checks in onPositionChanged and onPositionSettled skip
        // any late scroll callbacks.
        findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).adapter = null
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<ImageView>(R.id.browse_houses_back_button).let {
            it.setOnClickAction { backHandler.onBackPressed() }
        }
        findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).let {
            layoutManager =
                ZoomItemLayoutManager(it.context, horizontalMargin, PaddingUpdater(this))
            it.layoutManager = layoutManager
            it.adapter = BrowseHousesAdapter(this)
            // SnapScrollListener reports to this activity, which implements SnapPositionListener.
            val snapHelper = CenteredSnapHelper(horizontalMargin)
            snapHelper.attachToRecyclerView(it)
            it.addOnScrollListener(SnapScrollListener(snapHelper, this))
        }
    }

    override fun onPositionChanged(position: Int) {
        // While scrolling, this only removes the highlight from the previously settled item; the
        // new item is highlighted when the scroll settles. For example, with lastPosition 2 and
        // position 3, item 2 loses its highlight and lastPosition stays 2.
        if (position != -1 && findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).adapter != null) {
            with(findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).adapter as BrowseHousesAdapter) {
                if (lastPosition != position && lastPosition != -1) {
                    setHighlightAt(lastPosition, false)
                }
            }
        }
    }

    override fun onPositionSettled(position: Int) {
        val adapter = findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).adapter
        if (adapter != null) {
            with(adapter as BrowseHousesAdapter) {
                // For example, settling on 4 loads that item's image, highlights it and stores 4.
                // Settling on -1 (no item) clears the old highlight but keeps lastPosition.
                if (position != -1) {
                    loadImageAt(position)
                    setHighlightAt(position, true)
                    lastPosition = position
                } else if (lastPosition != -1) {
                    setHighlightAt(lastPosition, false)
                }
            }
        }
    }

    override fun onVenueClicked(venue: Venue, position: Int) {
        // Posting with a 0 ms delay runs the scroll on a later message-loop pass, after this click
        // is handled, while the highlight below is applied at once.
        Handler().postDelayed(ScrollToPositionRunnable(this, position), 0)
        onPositionSettled(position)
        // An empty slug opens no sheet, but the item is still scrolled to and highlighted.
        if (venue.slug.isNotEmpty()) {
            WebViewBottomSheetFragment.newInstance(SupportTopic.HOUSES, venue.slug)
                .show(supportFragmentManager, "web_view_bottom_sheet")
        }
    }

    override fun showItems(dataItems: List<BrowseHouseItem>, selectedPosition: Int) {
        // The adapter list is replaced as a whole, and a full data-set change is signalled.
        with(findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).adapter as BrowseHousesAdapter) {
            this.dataItems.clear()
            this.dataItems.addAll(dataItems)
            notifyDataSetChanged()
        }
        findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).scrollToPosition(selectedPosition)
        // A one-pixel smooth scroll after the jump starts a real scroll, so the attached scroll
        // listener and snap helper receive scroll events.
        findViewById<FadingTopEdgeRecyclerView>(R.id.recycler_view).smoothScrollBy(0, -1)
    }

    override fun showBackgroundImage(imageUrl: String) {
        findViewById<FadingImageView>(R.id.browse_houses_fading_background)
            .setBackgroundImage(imageUrl)
    }

    companion object {
        const val INSTANCE_COUNT = 0
    }
}
