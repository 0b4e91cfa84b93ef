/*
 * Hosts the new guest list screen. onCreate sets up the toolbar, wires click actions onto the
 * form's date and location slots and the confirm button, and registers observers on the
 * GuestListFormViewModel's observable fields. The activity also receives the picker results.
 * onDateSet stores the chosen date in the view model and publishes a FormDateItem. onVenueSelected
 * stores the venue and publishes a house item built by the view model's itemMapper. The published
 * values reach the form only through the observers registered in onCreate.
 */
package com.weldalor.seven.guests

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.extensions.setOnClickAction
import app.guests.ClosedHouseErrorObserver
import app.guests.ConfirmInviteClickListener
import app.guests.CreateInviteConfirmEnabledObserver
import app.guests.CreateInviteDataObserver
import app.guests.CreateInviteVenueObserver
import app.guests.ViewClickAction as DateFieldClickListener
import app.guests.FormDateItem
import app.guests.GuestListCreatedNavigator
import app.guests.GuestListFormViewModel
import app.guests.ViewClickListenerAdapter as LocationFieldClickListener
import app.guests.venue.Callbacks
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.network.core.models.Venue
import java.util.Calendar
import unnamed.DatePickerOpener as NewGuestListClickHandler
import app.extensions.formatDate

class NewGuestListActivity : BaseMvvmActivity<GuestListFormViewModel>(),
        DatePickerDialog.OnDateSetListener, Callbacks, LoadingHost {

    override fun getLayoutResId(): Int
        = R.layout.activity_new_guest_list

    override fun getViewModelClass(): Class<GuestListFormViewModel>
        = GuestListFormViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar stands in for the action bar with a custom back arrow; the built-in title is
        // hidden and the text is written into the layout's own toolbar_title view instead.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_left_arrow)
        }

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_new_invitation)

        val dateForm = findViewById<GuestListFormView>(R.id.create_invite_form)
        // The date and location fields use the same handler type and are told apart only by its
        // first argument: 0 here and 1 for the location slot below.
        val dateClick = NewGuestListClickHandler(0, this)
        dateForm.findViewById<FrameLayout>(R.id.invite_form_date)
                .setOnClickAction(DateFieldClickListener(dateClick))

        val locationForm = findViewById<GuestListFormView>(R.id.create_invite_form)
        val locationClick = NewGuestListClickHandler(1, this)
        locationForm.findViewById<FrameLayout>(R.id.invite_form_location)
                .setOnClickAction(LocationFieldClickListener(locationClick))

        findViewById<Button>(R.id.create_invite_form_confirm)
                .setOnClickAction(ConfirmInviteClickListener(this))

        viewModel.dateItem.observe(this, CreateInviteDataObserver(this))
        viewModel.houseItem.observe(this, CreateInviteVenueObserver(this))
        viewModel.confirmEnabled.observe(this, CreateInviteConfirmEnabledObserver(this))
        viewModel.closedHouseError.observe(this, ClosedHouseErrorObserver(this))
        viewModel.guestListCreated.observe(this, GuestListCreatedNavigator(this))
        observeLoadingState(this)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val viewModel = viewModel
        val instance = Calendar.getInstance()
        // DatePicker and Calendar both count months from zero, so month passes through unchanged;
        // picking 5 March gives month 2. The hour and minute keep the current clock time, because
        // getInstance starts at now and only the date fields are set.
        instance.set(year, month, dayOfMonth)
        val time = instance.time
        // The raw Date is kept on the view model, while the item published below carries only its
        // formatted text.
        viewModel.selectedDate = time
        val dateItem = viewModel.dateItem
        // The date row is always published as enabled, labelled with label_date, and its value is
        // the date's formatDate text.
        dateItem.l(FormDateItem(R.string.label_date, time.formatDate(), true))
    }

    override fun onVenueSelected(venue: Venue) {
        val viewModel = viewModel
        viewModel.selectedVenue = venue
        // The venue is stored first and then mapped by the view model's itemMapper into the item
        // handed to houseItem, whose observer was registered in onCreate.
        viewModel.houseItem.j(viewModel.itemMapper.createHouseItem(venue, true))
    }

    override fun getLoadingView(): LoadingView {
        return findViewById(R.id.activity_new_guest_list_loading_view)
    }

    /**
     * This screen has no SwipeRefreshLayout, so the loading view above is the only view it
     * supplies as a LoadingHost.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    /** The form's view model, as the field click handlers reach it. */
    fun getPresenter(): GuestListFormViewModel = viewModel

    companion object {

        const val DEFAULT_REQUEST_CODE = 0
        const val COMPANION_ID = 0
        const val INIT_MARKER = 0

        /**
         * The intent carries no extras; the screen starts with an empty form that is filled
         * through the pickers.
         */
        fun newIntent(context: Context) =
                Intent(context, NewGuestListActivity::class.java)
    }
}
