/*
 * Shows one perk's details as a list. onCreate attaches PerksDetailAdapter to the RecyclerView,
 * feeds the view model's items to the adapter and its perk details to an observer holding this
 * activity, then asks the view model to load the perk whose id came in the launching intent.
 */
package com.weldalor.seven.perks.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmActivity
import app.buildconfig.PerksDetailViewModel
import app.perks.detail.adapter.PerksDetailAdapter
import app.perks.ui.PerkDetailsObserver
import app.perks.ui.PerkListObserver
import com.weldalor.seven.R

/**
 * One perk: its image, header card, body and other perks, with the perk's action under them (copy
 * the code, show the membership card) and the partner's site.
 */
class PerksDetailActivity : BaseMvvmActivity<PerksDetailViewModel>() {

    /**
     * Made with the activity, so the RecyclerView and the list observer in onCreate share this one
     * instance.
     */
    val adapter = PerksDetailAdapter()

    val perksViewModel: PerksDetailViewModel get() = viewModel

    val perkId: String? get() = intent.getStringExtra(EXTRA_PERK_ID)

    override fun getViewModelClass(): Class<PerksDetailViewModel> = PerksDetailViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_perks_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@PerksDetailActivity)
            adapter = this@PerksDetailActivity.adapter
        }
        viewModel.items.observe(this, PerkListObserver(adapter))
        viewModel.perkDetails.observe(this, PerkDetailsObserver(this))
        // If the intent has no perk id extra, nothing is requested and the list stays empty.
        perkId?.let { viewModel.refreshPerk(it) }
    }

    companion object {
        const val FLAG_NONE = 0
        const val EXTRA_PERK_ID = "perk_id"

        @JvmStatic
        fun start(context: Context, perkId: String) {
            // The id goes in as the EXTRA_PERK_ID string extra, which perkId reads back.
            context.startActivity(Intent(context, PerksDetailActivity::class.java).putExtra(EXTRA_PERK_ID, perkId))
        }
    }
}
