package app.chat.content.menu.accept

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A click listener responsible for handling the acceptance action in the bottom sheet.
 *
 * @property fragment The [AcceptRequestBottomSheet] containing this click listener.
 */
class AcceptClickListener(
    private val fragment: AcceptRequestBottomSheet
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val channelUrl = fragment.channelUrl
        // Dismissal waits until fetch returns; if fetch throws, dismissEvents is never set and the
        // sheet stays open.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.usersRepository.fetch(channelUrl)
            viewModel.dismissEvents.value = Unit
        }
    }
}
