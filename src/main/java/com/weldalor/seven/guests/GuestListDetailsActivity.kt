/*
 * Sets up the guest list and its buttons, then observes the view model. Items, title, editability,
 * the Done flag, deletion and errors each update one part of the screen. observeLoadingState gets
 * this activity, whose getLoadingView supplies the layout's loading_view. showDone is seeded from
 * EXTRA_MODE and the list is loaded from EXTRA_GUESTLIST_ID only after all observers are attached.
 * Renaming and deleting go through AlertDialogs whose positive buttons pass on to
 * RenameGuestListLambda and deleteGuestList.
 */
package com.weldalor.seven.guests

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.util.ErrorHandler
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.extensions.setOnClickAction
import app.extensions.setVisibleIf
import app.guests.GuestAdapter
import app.guests.GuestItemBinder
import app.guests.GuestListDetailsClickListener
import app.guests.GuestListDetailsDoneObserver
import app.guests.GuestListDetailsViewModel
import app.guests.GuestListFormBinder
import app.guests.GuestListFormListItem
import app.guests.GuestListMode
import app.guests.GuestListObserver
import app.guests.RenameGuestListLambda
import app.guests.TextResourceBinder
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView

/**
 * A guest list: its house and date and its guests. Guests are added by name, renamed or taken
 * off until the list's day has passed; the whole list can be deleted. A list just made offers
 * Done (EXTRA_MODE MODE_NEW_GUEST_LIST).
 */
class GuestListDetailsActivity : BaseMvvmActivity<GuestListDetailsViewModel>(), LoadingHost {

    @JvmField
    val adapter = GuestAdapter().apply { addDelegates(GuestListFormBinder(), TextResourceBinder(), GuestItemBinder(this@GuestListDetailsActivity)) }

    override fun getLayoutResId(): Int = R.layout.activity_guest_list_details

    override fun getViewModelClass(): Class<GuestListDetailsViewModel> = GuestListDetailsViewModel::class.java

    /**
     * Looked up on each call. Before the layout is set findViewById returns null, and the non-null
     * return type then throws.
     */
    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@GuestListDetailsActivity)
            adapter = this@GuestListDetailsActivity.adapter
        }
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction { finish() }
        findViewById<Button>(R.id.guestlist_done).setOnClickListener(GuestListDetailsClickListener(this))
        findViewById<Button>(R.id.delete_button).setOnClickListener { confirmDelete() }
        findViewById<Button>(R.id.add_button).setOnClickListener {
            val name = findViewById<EditText>(R.id.guest_name_input)
            // Blank input adds nothing, and otherwise the trimmed name is added, so "  guest 2 "
            // adds "guest 2". The field is cleared either way.
            if (name.text.isNotBlank()) viewModel.addGuest(name.text.toString().trim())
            name.text = null
        }
        observeLoadingState(this)
        viewModel.items.observe(this, GuestListObserver(this))
        viewModel.title.observe(this) { findViewById<TextView>(R.id.toolbar_title).text = it }
        viewModel.editable.observe(this) {
            findViewById<LinearLayout>(R.id.add_guest_row).setVisibleIf(it)
            // Every row is bound again when editability changes, not only the add row.
            adapter.notifyDataSetChanged()
        }
        viewModel.showDone.observe(this, GuestListDetailsDoneObserver(this))
        viewModel.guestListDeleted.observe(this) { finish() }
        viewModel.error.observe(this) { ErrorHandler.handleError(this, emptyArray()) }
        // Done shows only when EXTRA_MODE equals the name of MODE_NEW_GUEST_LIST, and a missing
        // extra gives false.
        viewModel.showDone.value = intent.getStringExtra(EXTRA_MODE) == GuestListMode.MODE_NEW_GUEST_LIST.name
        // Without the id extra nothing is loaded.
        intent.getStringExtra(EXTRA_GUESTLIST_ID)?.let { viewModel.load(it) }
    }

    /** Done on a list just made. */
    fun onActionClicked() = finish()

    fun renameGuest(item: GuestListFormListItem.GuestItem) {
        // The field starts with the current name, and the positive button passes its text on
        // untrimmed.
        val input = EditText(this).apply { setText(item.guestName) }
        AlertDialog.Builder(this)
            .setTitle(R.string.guestlist_rename)
            .setView(input)
            .setPositiveButton(R.string.guestlist_rename) { _, _ -> RenameGuestListLambda(this, item).invoke(input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun confirmDelete() {
        AlertDialog.Builder(this)
            .setMessage(R.string.guestlist_delete_confirm)
            .setPositiveButton(R.string.guestlist_delete) { _, _ -> viewModel.deleteGuestList() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object {
        const val COMPANION_ID = 0
        const val EXTRA_GUESTLIST_ID = "EXTRA_GUESTLIST_ID"
        const val EXTRA_MODE = "EXTRA_MODE"
    }
}
