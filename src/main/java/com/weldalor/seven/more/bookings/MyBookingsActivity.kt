package com.weldalor.seven.more.bookings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.booking.list.BookingListAdapter
import app.booking.list.BookingListClickListener
import app.booking.list.BookingListPresenter
import app.bookings.adapter.CollapsibleMonthAdapterItem
import app.bookings.adapter.EventBookingAdapterItem
import app.bookings.adapter.RoomBookingAdapterItem
import app.bookings.adapter.TableBookingAdapterItem
import app.extensions.setOnClickAction
import com.weldalor.seven.R
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.more.bookings.detail.EventBookingDetailsActivity
import java.util.Date

/**
 * The member's bookings (the More tab's Bookings): upcoming event bookings and table reservations,
 * then past bookings by month. An upcoming event booking opens its details, a past one the thank
 * you screen, a table reservation the booked table.
 */
class MyBookingsActivity : BaseMvvmActivity<BookingListPresenter>(), BookingListClickListener, LoadingHost {

    val adapter = BookingListAdapter(this)

    override fun getLayoutResId(): Int = R.layout.activity_my_bookings

    override fun getViewModelClass(): Class<BookingListPresenter> = BookingListPresenter::class.java

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MyBookingsActivity)
            adapter = this@MyBookingsActivity.adapter
        }
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction { finish() }
        observeLoadingState(this)
        viewModel.items.observe(this) { adapter.setItems(it, true) }
        viewModel.error.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        viewModel.load()
    }

    override fun onEventBookingClick(item: EventBookingAdapterItem) {
        val booking = item.eventBooking
        val start = booking.event?.startsAt ?: booking.startsAt
        if (start != null && start.before(Date())) {
            startActivityForResult(
                Intent(this, PastEventBookingDetailActivity::class.java).putExtra("KEY_EVENT_BOOKING", booking),
                REQUEST_PAST_BOOKING
            )
        } else {
            startActivityForResult(
                Intent(this, EventBookingDetailsActivity::class.java).putExtra("event_booking", booking),
                REQUEST_BOOKING_DETAILS
            )
        }
    }

    /** Room bookings have no screen of their own in the app. */
    override fun onRoomBookingClick(item: RoomBookingAdapterItem) = Unit

    override fun onTableBookingClick(item: TableBookingAdapterItem) {
        startActivityForResult(BookedTableDetailsActivity.createIntent(this, item.tableReservation.id), REQUEST_BOOKING_DETAILS)
    }

    override fun onCollapsibleMonthClick(item: CollapsibleMonthAdapterItem) = viewModel.toggleMonth(item)

    /** The empty list's "Explore events" returns to the caller with the events tab to show. */
    override fun onEmptyActionClick() = goToExplore()

    @Deprecated("The screens it starts answer through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_PAST_BOOKING && data?.hasExtra(EXTRA_GO_TO_EXPLORE) == true -> goToExplore()
            requestCode == REQUEST_BOOKING_DETAILS -> viewModel.load()
        }
    }

    private fun goToExplore() {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_GO_TO_EXPLORE, EXTRA_GO_TO_EXPLORE))
        finish()
    }

    companion object {
        const val REQUEST_PAST_BOOKING = 1432
        const val REQUEST_BOOKING_DETAILS = 1433
        const val EXTRA_GO_TO_EXPLORE = "goToExplore!"
    }
}
