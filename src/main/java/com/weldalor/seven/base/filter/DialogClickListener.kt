package com.weldalor.seven.base.filter

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.BaseActivity2
import app.dialog.model.FilterPanel
import app.events.presenter.EventsFilterPresenter
import app.filter.sheet.FilterSheetView
import com.google.android.material.tabs.TabLayout
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView

/**
 * A filter screen: a tab per filter sheet (the subclass adds them in [setupTabs], each tagged
 * with its [FilterType]), the chosen sheet below them, and the apply button, which hands the
 * choices to the presenter and closes the screen with RESULT_OK.
 */
abstract class DialogClickListener<V : FilterSheetView, P : EventsFilterPresenter> : BaseActivity2(), FilterPanel {

    /** The sheet to show once its tab is there (the categories tab comes with the categories). */
    private var pendingType: FilterType? = null
    private var initialTabShown = false

    abstract override fun createPresenter(): P

    @Suppress("UNCHECKED_CAST")
    override fun getPresenter(): P = (currentPresenter ?: createPresenter()) as P

    abstract fun getMenuRes(): Int

    abstract fun createPageFactory(): FilterPageFactory

    /** A sheet is shown (e.g. to title the screen after it). */
    abstract fun onFragmentShown(fragment: Fragment)

    abstract fun getApplyButtonText(): Int

    /** Adds the tabs of the sheets, each tagged with its FilterType. */
    open fun setupTabs() {}

    private val pageFactory by lazy { createPageFactory() }

    private val tabs: TabLayout get() = findViewById(R.id.tabs)

    override fun getLayoutResId(): Int = R.layout.activity_book_filter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setupTabs()
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.tag as FilterType)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        findViewById<Button>(R.id.filter_button).apply {
            setText(getApplyButtonText())
            isEnabled = false
            setOnClickListener {
                getPresenter().applyFilters()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /** Opens on the sheet the screen was asked for (known once onPostCreate has read it). */
    override fun onResume() {
        super.onResume()
        if (!initialTabShown) {
            initialTabShown = true
            setType(getPresenter().filterType)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(getMenuRes(), menu)
        return true
    }

    /** The sheet shown: the selected tab's. */
    fun getCurrentFilter(): FilterType =
        tabs.getTabAt(tabs.selectedTabPosition)?.tag as FilterType? ?: getPresenter().filterType

    /** Selects the tab of this sheet (showing it), or does so once the tab is added. */
    override fun setType(type: FilterType) {
        val tab = (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.tag == type }
        pendingType = if (tab == null) type else null
        if (tab == null) return
        if (tab.isSelected) showPage(type) else tab.select()
    }

    /** The options loaded: their sheets are added, and the one asked for shown. */
    override fun refreshFilters() {
        clear()
        pendingType?.let { setType(it) }
    }

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    private fun showPage(type: FilterType) {
        getPresenter().filterType = type
        val fragment = supportFragmentManager.findFragmentByTag(type.fragmentTag) ?: pageFactory.create(type)
        supportFragmentManager.beginTransaction().replace(R.id.filter_sheet_container, fragment, type.fragmentTag).commitNow()
        onFragmentShown(fragment)
        (fragment as FilterSheetView).refresh()
    }
}

/** Makes the sheet of a filter kind. */
interface FilterPageFactory {
    fun create(type: FilterType): Fragment
}
