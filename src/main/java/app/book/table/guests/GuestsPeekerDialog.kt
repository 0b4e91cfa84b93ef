/*
 * A bottom sheet dialog that holds a guest count in the mutable guests field, which it restores
 * from saved state or from arguments. It wires its confirm, plus and minus controls to listener
 * objects that each receive the dialog itself. Those listeners are what read or change the count.
 */
package app.book.table.guests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldalor.seven.R

class GuestsPeekerDialog : BottomSheetDialogFragment() {

    companion object {
        const val MIN_GUESTS = 0
    }

    @JvmField var guests = 2
    @JvmField val MAX_GUESTS = 6

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_guests_peeker, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key matches the one read in onViewCreated, so a recreated dialog keeps the current
        // count.
        outState.putInt("EXTRA_GUESTS", guests)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments, and if both are null the count starts at 2; a bundle
        // without the key gives 0 instead.
        val state = savedInstanceState ?: arguments
        guests = state?.getInt("EXTRA_GUESTS") ?: 2

        this.view?.findViewById<Button>(R.id.btnConfirm)!!
            .setOnClickListener(GuestsConfirmListener(this))

        this.view?.findViewById<TextView>(R.id.btnPlus)!!
            .setOnClickListener(GuestsIncrementListener(this))

        this.view?.findViewById<TextView>(R.id.btnMinus)!!
            .setOnClickListener(GuestsDecrementListener(this))

        this.view?.findViewById<TextView>(R.id.txtGuestsValue)!!.text = guests.toString()
    }
}
