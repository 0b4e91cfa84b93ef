/*
 * Runs when the user confirms deleting a guest list in the details screen. It first sends a delete
 * analytics event built from whatever the activity's view model knows about the list. It then
 * launches the delete use case on the view model's scope, passing the current form's venue id, id,
 * date and recurring id. Only a Complete state from that use case sends the user to the home
 * screen.
 */
package app.guests

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import com.weldalor.seven.guests.GuestListDetailsActivity
import kotlinx.coroutines.launch

class DeleteGuestListListener(
    val activity: GuestListDetailsActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val membershipType = activity.viewModel.userManager.membershipType
        val houseId = activity.viewModel.guestList?.venue?.id
        val guestCount = activity.viewModel.guestList?.invites?.size
        val guestListId = activity.viewModel.guestListID

        // No params are sent when nothing about the guest list is known
        val params = if (membershipType.isEmpty() && houseId.isNullOrEmpty() && guestCount == null) {
            null
        } else {
            Bundle().apply {
                putString("user_membership_type", membershipType)
                houseId?.let { putString("house_id", it) }
                guestCount?.let { putInt("guest_count", it) }
                // The invite id is added even when it is null, so the key is always present
                // whenever a bundle is sent.
                putString("invite_id", guestListId)
            }
        }

        activity.viewModel.analyticsManager.trackEvent(
            AnalyticsManager.AnalyticsEvent.GuestsDetailListDelete,
            params
        )

        // Launching on viewModelScope ties the delete to the view model's lifetime rather than to
        // the dialog that was just clicked.
        activity.viewModel.viewModelScope.launch(activity.viewModel.dispatcher) {
            activity.viewModel.executeUsecase(
                DeleteGuestListUsecase(
                    activity.viewModel.getCurrentForm()?.venue?.id,
                    activity.viewModel.getCurrentForm()?.id,
                    activity.viewModel.getCurrentForm()?.date,
                    activity.viewModel.getCurrentForm()?.recurringId
                )
            ).collect {
                // Loading and error states are ignored here, so a failed delete leaves the user on
                // the current screen.
                if (it is LoadingState.Complete) {
                    activity.viewModel.navigator.showHomeScreen()
                }
            }
        }
    }
}
