/*
 * Shows calendar sync and lets the member switch it. The switch and buttons become actions, each
 * wrapped in ApplyFiltersAction and dispatched to the presenter, which answers through the view
 * methods here. Every resume dispatches a refresh. refreshCalendarStatus reads the stored
 * calendar_subscription_url to decide whether the switch can be used, and turns it off when there
 * is no address.
 */
package com.weldalor.seven.more.synccalendar

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.base.ApplyFiltersAction
import app.base.BaseActivity2
import app.base.BasePresenter
import app.more.synccalendar.CalendarSubscriptionUrlAction
import app.more.synccalendar.SnackbarDismissListener
import app.more.synccalendar.SyncCalendarCloseAction
import app.more.synccalendar.SyncCalendarPresenter
import app.more.synccalendar.SyncCalendarRefreshAction
import app.more.synccalendar.SyncCalendarToggleAction
import app.more.synccalendar.SyncCalendarView
import com.google.android.material.snackbar.Snackbar
import com.weldalor.seven.R

/**
 * Calendar sync: the member's events calendar is a subscription address their calendar app
 * follows. Turning sync on copies the address to paste there; it is kept on while the address is.
 * Extras: "intent_extra_key_show_toolbar", "intent_extra_key_show_continue" (a continue button
 * that closes, as in onboarding).
 */
class SyncCalendarActivity : BaseActivity2(), SyncCalendarView {

    /** Makes the screen's presenter; set by injection (EventsInjectors). */
    @JvmField
    var presenterFactory: (() -> SyncCalendarPresenter)? = null

    override fun getLayoutResId(): Int = R.layout.activity_sync_calendar

    /**
     * Throws a NullPointerException if presenterFactory was not set before the presenter is made.
     */
    override fun createPresenter(): BasePresenter<*> = presenterFactory!!.invoke()

    private val syncPresenter: SyncCalendarPresenter
        get() = presenter as SyncCalendarPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar shows unless the extra is false. A missing extra counts as true.
        findViewById<View>(R.id.toolbar).visibility =
            if (intent.getBooleanExtra("intent_extra_key_show_toolbar", true)) View.VISIBLE else View.GONE
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.sync_calendar_continue).apply {
            // The continue button stays hidden unless the extra is true.
            visibility = if (intent.getBooleanExtra("intent_extra_key_show_continue", false)) View.VISIBLE else View.GONE
            setOnClickListener { syncPresenter.dispatch(ApplyFiltersAction(syncPresenter, SyncCalendarCloseAction.instance)) }
        }
        // Both on and off dispatch the toggle. Only turning on also asks for the subscription
        // address, and that is dispatched after the toggle.
        findViewById<SwitchCompat>(R.id.sync_calendar_switch).setOnCheckedChangeListener { _, checked ->
            syncPresenter.dispatch(ApplyFiltersAction(syncPresenter, SyncCalendarToggleAction(checked)))
            if (checked) {
                syncPresenter.dispatch(ApplyFiltersAction(syncPresenter, CalendarSubscriptionUrlAction(syncPresenter)))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so the switch state is read again each time
        // the screen comes back.
        syncPresenter.dispatch(ApplyFiltersAction(syncPresenter, SyncCalendarRefreshAction.instance))
    }

    override fun dismissSyncDialog() {
        finish()
    }

    override fun showSyncDisabled() {
        findViewById<TextView>(R.id.sync_calendar_url).visibility = View.GONE
    }

    override fun showSyncEnabled() {
        findViewById<TextView>(R.id.sync_calendar_url).visibility = View.VISIBLE
    }

    /** Shows the address and puts it on the clipboard. */
    override fun showCopyableText(title: String, url: String?) {
        findViewById<TextView>(R.id.sync_calendar_url).text = url
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null address shows as empty text and is copied as an empty string.
        clipboard.setPrimaryClip(ClipData.newPlainText(title, url ?: ""))
    }

    override fun showCopiedMessage() {
        val snackbar = Snackbar.make(findViewById(R.id.sync_calendar_switch), R.string.sync_calendar_copied, Snackbar.LENGTH_LONG)
        // SnackbarDismissListener is given the snackbar itself so its action can act on it.
        snackbar.setAction(R.string.sync_calendar_dismiss, SnackbarDismissListener(snackbar))
        snackbar.show()
    }

    /** Sync shows on while the member's account has a calendar address to follow. */
    override fun refreshCalendarStatus() {
        // A null value and an empty one both count as having no address.
        val hasUrl = !syncPresenter.userManager.prefs.legacyPrefs.getString("calendar_subscription_url").isNullOrEmpty()
        val toggle = findViewById<SwitchCompat>(R.id.sync_calendar_switch)
        // With an address, the switch is enabled and its checked state is left alone. Without one,
        // it is disabled and forced off.
        toggle.isEnabled = hasUrl
        if (!hasUrl) {
            // Changing isChecked from code fires the change listener set in onCreate. So if the
            // switch was on, this also dispatches a toggle to off.
            toggle.isChecked = false
        }
    }
}
