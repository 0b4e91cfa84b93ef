/*
 * Turns the searched BookingDetails into selectable time slots in a three-column grid, with the
 * restaurant's menus listed below. The slot list lives in the view model. The activity's select
 * rewrites the slots' flags in place and republishes the list, which also enables confirming.
 * Confirming, going back and the booking form's result go through listener and observer objects
 * that hold this activity, and completeBookingLauncher is the registered way to start that form.
 */
package com.weldalor.seven.book.table.timeslots

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmActivity
import app.book.table.restaurant.BookingDetails
import app.book.table.timeslots.ui.ActivityResultObserver
import app.book.table.timeslots.ui.BackClickListener
import app.book.table.timeslots.ui.BookSlot
import app.book.table.timeslots.ui.CompleteBookingObserver
import app.book.table.timeslots.ui.ConfirmEnabledObserver
import app.book.table.timeslots.ui.ConfirmSlotClickListener
import app.book.table.timeslots.ui.ErrorMessageObserver
import app.book.table.timeslots.ui.MenuAdapterDelegate
import app.book.table.timeslots.ui.MenuClickListener
import app.book.table.timeslots.ui.SlotAdapterDelegate
import app.book.table.timeslots.ui.SlotsObserver
import app.book.table.timeslots.ui.TableTimeSlotsViewModel
import app.extensions.formatDate
import app.ui.recycler.RenderingAdapter
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Menu
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The free times of the restaurant on the searched date (extra "details", a BookingDetails):
 * picking one and confirming holds the table (a lock on the server) and opens the booking form;
 * once booked, this screen closes too.
 */
class TableTimeSlotsActivity : BaseMvvmActivity<TableTimeSlotsViewModel>() {

    @JvmField
    val slotsAdapter = RenderingAdapter<BookSlot>()
    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity is started.
     */
    @JvmField
    val completeBookingLauncher: ActivityResultLauncher<Intent> =
        @Suppress("UNCHECKED_CAST")
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultObserver(this) as ActivityResultCallback<ActivityResult>
        )

    override fun getLayoutResId(): Int = R.layout.activity_table_time_slots

    override fun getViewModelClass(): Class<TableTimeSlotsViewModel> = TableTimeSlotsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: the non-null cast fails if it is missing.
        val details = intent.getSerializableExtra("details") as BookingDetails
        viewModel.details = details
        // Seeded only when empty, so the slots and selection that the view model kept across
        // recreation are not reset.
        if (viewModel.slots.value.isNullOrEmpty()) {
            // Each offered time becomes an unselected slot, labelled in the restaurant's time
            // zone.
            viewModel.slots.value = details.times.map { BookSlot(label(it, details.timeZone), it, false, 0) }
        }

        findViewById<View>(R.id.btnBack).setOnClickListener(BackClickListener(this))
        findViewById<TextView>(R.id.restaurantName).text = details.restaurant
        findViewById<TextView>(R.id.bookingSummary).text =
            getString(R.string.book_a_table_summary, details.date.formatDate(details.timeZone), details.partySize)
        findViewById<TextView>(R.id.menuLink).apply {
            visibility = if (details.menus.isEmpty()) View.GONE else View.VISIBLE
            setOnClickListener(MenuClickListener(this@TableTimeSlotsActivity, details))
        }
        slotsAdapter.registerRenderer(SlotAdapterDelegate { slot -> select(slot) })
        findViewById<RecyclerView>(R.id.slotsList).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = slotsAdapter
        }
        // The menus adapter is local: it is filled once from details and not updated afterwards.
        val menusAdapter = RenderingAdapter<Menu>()
        menusAdapter.registerRenderer(MenuAdapterDelegate())
        menusAdapter.setItems(details.menus)
        findViewById<RecyclerView>(R.id.menusList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = menusAdapter
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener(ConfirmSlotClickListener(this))

        viewModel.slots.observe(this, SlotsObserver(this))
        viewModel.confirmEnabled.observe(this, ConfirmEnabledObserver(this))
        viewModel.completeBookingEvent.observe(this, CompleteBookingObserver(this))
        viewModel.errorMessage.observe(this, ErrorMessageObserver(this))
    }

    /** Marks the slot picked (the others not) and allows confirming. */
    private fun select(slot: BookSlot) {
        val slots = viewModel.slots.value.orEmpty()
        // Matching is by time string, so the picked slot and any other slot with the same time
        // become selected, and every other slot is cleared.
        slots.forEach { it.isSelected = it.time == slot.time }
        viewModel.selectedSlot = slot
        // The same list object is set again; LiveData still notifies its observers on a set, which
        // redraws the changed flags.
        viewModel.slots.value = slots
        // This method only turns confirming on; nothing here turns it off.
        viewModel.confirmEnabled.value = true
    }

    /** "19:30" for a time such as 2024-05-01T19:30:00+01:00, read in the restaurant's time zone. */
    private fun label(time: String, timeZone: String?): String {
        // If parse yields null, the raw time string becomes the label.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(time) ?: return time
        // The hour is read in the restaurant's zone when one is given, otherwise in the device's
        // zone. For example, 2024-05-01T19:30:00+01:00 reads 19:30 in Europe/London, but 18:30 on
        // a device set to UTC when no zone is passed.
        return SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
            timeZone?.let { setTimeZone(TimeZone.getTimeZone(it)) }
        }.format(date)
    }

    companion object {
        /** Read by the screen's listeners before they act (the class is loaded by then). */
        @JvmField
        val clinitTrigger = 0
    }
}
