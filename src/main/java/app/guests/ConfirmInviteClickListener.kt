package app.guests

import android.view.View
import com.weldalor.seven.guests.NewGuestListActivity

/** Confirm on the new guest list form: the list is made for the chosen house and date. */
class ConfirmInviteClickListener(private val activity: NewGuestListActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.viewModel.createGuestList()
}
