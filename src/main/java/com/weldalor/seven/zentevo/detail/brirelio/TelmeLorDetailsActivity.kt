/*
 * Shows the detail screen for one item whose id arrives as an intent extra, loading it through the
 * view model and rendering it in a RecyclerView driven by TelmeLorDetailAdapter. onCreate sets up
 * the toolbar, list, reload and loading handling, and registers both LiveData observers before
 * calling fetchArticle, so results reach them. A seek listener kept in pendingTimeCallback is
 * called once when another screen returns an OK result for request 99, then cleared. createIntent
 * builds the launching intent with the id under the key onCreate reads.
 */
package com.weldalor.seven.zentevo.detail.brirelio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.base2.ReloadableErrorView
import app.telmelor.detail.TelmeLorDetailAdapter
import app.telmelor.detail.TelmeLorDetailsObserver
import app.telmelor.detail.TelmeLorDetailsViewModel
import app.telmelor.detail.TelmeLorListObserver
import app.telmelor.detail.VideoViewHolder2
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.ReloadableErrorStateView

class TelmeLorDetailsActivity :
    BaseMvvmActivity<TelmeLorDetailsViewModel>(),
    ReloadableErrorView,
    LoadingHost {

    override fun getViewModelClass(): Class<TelmeLorDetailsViewModel> = TelmeLorDetailsViewModel::class.java

    override fun getViewModel(): TelmeLorDetailsViewModel = viewModel
    override fun getErrorStateView(): ReloadableErrorStateView = findViewById(R.id.house_note_details_errorview)
    override fun getLoadingView(): LoadingView = findViewById(R.id.house_note_details_loadingview)
    /**
     * Set from outside this class; onActivityResult uses it for at most one seek and then nulls
     * it, so a later result does not reuse a stale listener.
     */
    var pendingTimeCallback: VideoViewHolder2.SeekListener? = null
    /** The back button of a leading video block closes the screen. */
    private val screenCallback = object {
        fun onAction() = finish()
    }
    /**
     * Exposes adapter as a plain public field with no generated getter.
     */
    @JvmField
    val adapter = TelmeLorDetailAdapter { screenCallback.onAction() }

    override fun getLayoutResId() = R.layout.activity_house_note_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.house_note_details_toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<RecyclerView>(R.id.house_note_details_rv).adapter = adapter
        findViewById<RecyclerView>(R.id.house_note_details_rv).layoutManager =
            LinearLayoutManager(this)
        observeReloadEvent()
        observeLoadingState(this)
        with(viewModel) {
            telmeLorList.observe(this@TelmeLorDetailsActivity,
                TelmeLorListObserver(this@TelmeLorDetailsActivity))
            telmeLorDetails.observe(this@TelmeLorDetailsActivity, TelmeLorDetailsObserver(this@TelmeLorDetailsActivity))
            // A missing extra falls back to an empty string, which is still stored and passed to
            // fetchArticle.
            val id = intent.getStringExtra("HOUSE_NOTE_ID_KEY") ?: ""
            articleSlug = id
            fetchArticle(id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99
            && resultCode == Activity.RESULT_OK
            && data != null
        ) {
            val startTimeKey =
                data.getFloatExtra("start_time_key", 0f)
            pendingTimeCallback?.onSeek(startTimeKey)
            pendingTimeCallback = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun createIntent(context: Context, id: String): Intent {
            return Intent(context, TelmeLorDetailsActivity::class.java).apply {
                // The key must match the one read in onCreate, or the screen loads with the
                // fallback id.
                putExtra("HOUSE_NOTE_ID_KEY", id)
            }
        }
    }
}
