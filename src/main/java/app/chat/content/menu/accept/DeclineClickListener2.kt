package app.chat.content.menu.accept

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A click listener responsible for handling the decline action in the bottom sheet.
 *
 * @property fragment The [AcceptRequestBottomSheet] containing this click listener.
 * @property channelUrl The URL of the channel associated with the invitation.
 */
class DeclineClickListener2(
    private val fragment: AcceptRequestBottomSheet,
    private val channelUrl: String,
) : DialogInterface.OnClickListener {
    /**
     * Ignores which button was pressed, so any dialog button triggers the decline.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            // backEvents is set only after store returns; an exception from store skips navigation
            // back.
            viewModel.usersRepository.store(channelUrl)
            viewModel.backEvents.value = Unit
        }
    }
}
