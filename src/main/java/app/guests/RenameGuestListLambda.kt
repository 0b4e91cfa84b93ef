/*
 * Renames a guest item when called with the new name, by launching a rename coroutine on the
 * activity's view model.
 */
package app.guests

import androidx.lifecycle.viewModelScope
import app.guests.GuestListFormListItem.GuestItem
import com.weldalor.seven.guests.GuestListDetailsActivity
import kotlinx.coroutines.launch

class RenameGuestListLambda(
    private val activity: GuestListDetailsActivity,
    private val guestItem: GuestItem
) : (String) -> Unit {
    override fun invoke(newName: String) {
        with(activity.viewModel) {
            // This runs in viewModelScope with the view model's own context, and passes the view
            // model in as the receiver for renaming this item's invite.
            viewModelScope.launch(coroutineContext) {
                renameGuestCoroutine(this@with, guestItem.inviteId, newName)
            }

        }
    }
}
