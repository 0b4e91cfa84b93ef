package com.weldalor.seven.intro

import android.os.Bundle
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import app.base2.BaseMvvmActivity
import app.onboarding.base.IntroAdapter
import app.onboarding.intro.ConnectionDataSource
import app.onboarding.intro.DepthPageTransformer
import app.onboarding.intro.HousePreferencesObserver
import app.onboarding.intro.IntroErrorObserver
import app.onboarding.intro.IntroItemsObserver
import app.onboarding.intro.IntroPageChangeCallback
import app.onboarding.intro.NextClickListener
import app.onboarding.intro.RetryLoadHandler
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView

/**
 * The intro gate: the member's card, then a page per membership benefit; the button goes to the
 * next page and, on the last, finishes the intro.
 */
class IntroActivity : BaseMvvmActivity<ConnectionDataSource>() {

    override fun getLayoutResId(): Int = R.layout.activity_intro

    override fun getViewModelClass(): Class<ConnectionDataSource> = ConnectionDataSource::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = IntroAdapter()
        findViewById<ViewPager2>(R.id.view_pager).apply {
            setPageTransformer(DepthPageTransformer())
            registerOnPageChangeCallback(IntroPageChangeCallback(adapter, this@IntroActivity))
        }
        findViewById<Button>(R.id.button).setOnClickListener(NextClickListener(this, adapter))
        val retry = RetryLoadHandler(this)
        findViewById<ReloadableErrorStateView>(R.id.error_view).setOnReloadListener { retry.invoke(it) }

        viewModel.items.observe(this, IntroItemsObserver(this, adapter))
        viewModel.error.observe(this, IntroErrorObserver(this))
        viewModel.nextIntent.observe(this, HousePreferencesObserver(this))
    }

    /** Shows the pages once the pager has its size. */
    fun showItems(adapter: IntroAdapter, items: List<*>) {
        adapter.updateItems(items)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        if (pager.adapter == null) {
            pager.adapter = adapter
        }
    }
}
