/*
 * Builds one pager page per FilterType, titles each tab from TAB_TITLES by the type's ordinal, and
 * opens on the page named by ARG_TYPE. On Apply it collects selectedFilters only from pages the
 * adapter returns a fragment for. It then either publishes them as a fragment result or writes
 * them into the view model's filterManager and calls the target fragment's onActivityResult. The
 * sheet is dismissed in both cases. The mode argument chooses the branch.
 */
package com.weldalor.seven.connect.filter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import android.app.Activity
import app.base2.BaseMvvmFragment
import app.filter.model.Filter
import app.filter.model.FilterMode
import app.filter.model.FilterType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R
import connect.filter.FilterPagerAdapter
import connect.filter.FilterViewModel

/**
 * The connect filter: house, city and topic pages. Filtering (FilterMode.FILTERS, as the
 * noticeboard opens it), Apply keeps each shown page's picks in the FilterManager the noticeboard
 * lists by and tells the opener, its target fragment, with RESULT_OK; tagging a post (TAGGING), it
 * gives back the picked tags instead ([RESULT_TAGS_PICKED]).
 */
class NoticeboardFilterFragment : BaseMvvmFragment<FilterViewModel>() {

    /**
     * Lazy, so arguments are read on first use. A missing ARG_MODE means FILTERS, while an unknown
     * name makes valueOf throw.
     */
    private val mode: FilterMode by lazy {
        arguments?.getString(ARG_MODE)?.let { FilterMode.valueOf(it) } ?: FilterMode.FILTERS
    }

    override fun getLayoutId(): Int = R.layout.fragment_filter_sheet

    override fun getViewModelClass(): Class<FilterViewModel> = FilterViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val types = FilterType.values()
        // Items that are not Filter are dropped, and a missing array leaves filters null for the
        // adapter.
        val filters = arguments?.getParcelableArray(ARG_FILTERS)?.filterIsInstance<Filter>()?.toTypedArray()
        val adapter = FilterPagerAdapter(this, mode, types, filters)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = adapter
        // TAB_TITLES is indexed by ordinal, so it needs one entry per FilterType in declaration
        // order. Positions and ordinals match here because types comes from values().
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(TAB_TITLES[types[position].ordinal])
        }.attach()
        // Jumps without animation. The type's ordinal is its page position because pages follow
        // values() order, and an unknown name makes valueOf throw.
        arguments?.getString(ARG_TYPE)?.let { pager.setCurrentItem(FilterType.valueOf(it).ordinal, false) }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.button).setOnClickListener { apply(adapter, types) }
    }

    private fun apply(adapter: FilterPagerAdapter, types: Array<FilterType>) {
        // Pages with no fragment from the adapter are skipped, so in FILTERS mode their types are
        // not written at all.
        val picked = types.indices.mapNotNull { position -> adapter.getFragment(position)?.let { types[position] to it.selectedFilters } }
        if (mode == FilterMode.TAGGING) {
            // The tags of every collected page are flattened into one array under ARG_FILTERS for
            // whoever listens for RESULT_TAGS_PICKED.
            parentFragmentManager.setFragmentResult(
                RESULT_TAGS_PICKED, bundleOf(ARG_FILTERS to picked.flatMap { it.second }.toTypedArray())
            )
        } else {
            // Every collected type gets its list written, even an empty one.
            picked.forEach { (type, filters) -> viewModel.filterManager.setFilters(type, filters) }
            // The opener learns of the change through the deprecated target-fragment route, and
            // with no target fragment no one is told.
            @Suppress("DEPRECATION")
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        }
        dismiss()
    }

    companion object {
        const val ARG_MODE = "filter_mode"
        const val ARG_TYPE = "filter_type"
        const val ARG_FILTERS = "filters"
        const val RESULT_TAGS_PICKED = "tags_picked"
        private val TAB_TITLES = intArrayOf(R.string.connect_filter_house, R.string.connect_filter_city, R.string.connect_filter_topic)

        /** The sheet opened at the page of this type. */
        @JvmStatic
        fun newInstance(mode: FilterMode, type: FilterType, filters: Array<Filter>? = null) = NoticeboardFilterFragment().apply {
            // Enum names, not ordinals, are stored, and filters may be null.
            arguments = bundleOf(ARG_MODE to mode.name, ARG_TYPE to type.name, ARG_FILTERS to filters)
        }
    }
}
