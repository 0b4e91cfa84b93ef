/*
 * Button handler for a dialog: whichever button is pressed, it launches removeChannelCoroutine for
 * the held channel in the fragment view model's scope, on that view model's dispatcher.
 */
package app.connect.message.list

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.chat.model.ChatChannelState
import kotlinx.coroutines.launch

class ChannelActionClickListener(val fragment: MessagesFragment, val channel: ChatChannelState) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            removeChannelCoroutine(viewModel, channel)
        }
    }
}
