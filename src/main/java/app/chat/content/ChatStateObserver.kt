package app.chat.content

import androidx.lifecycle.Observer
import app.binding.ChatScreenBinding
import app.onboarding.profile.CompleteState
import com.weldalor.seven.R

/**
 * Shows the other member in the chat's header (name and photo), the empty chat's invitation to
 * say hello, and, while the two are not connected, the warning that offers a connection request.
 */
class ChatStateObserver(
    private val binding: ChatScreenBinding,
    private val fragment: ChatContentFragment
) : Observer<ChatViewModel.ChatState> {

    override fun onChanged(state: ChatViewModel.ChatState) {
        binding.typingText.text = state.name
        binding.avatar.loadImage(state.imageUrl, R.drawable.ic_chat_profile_placeholder)
        binding.timeText.text = fragment.getString(R.string.chat_empty_title, state.name)
        binding.nameText.text = fragment.getString(R.string.chat_empty_description)
        val callbacks = fragment.getChatViewModel().chatCallbacks.value
        if (state.relationship == CompleteState.INSTANCE && callbacks != null) {
            binding.bottomWarning.setTitle(fragment.getString(R.string.chat_not_connected_title, state.name))
            binding.bottomWarning.setDescription(fragment.getString(R.string.chat_not_connected_description))
            binding.bottomWarning.binding.card.setOnClickListener(FunctionClickListener(WarningClickHandler(callbacks, binding)))
            binding.bottomWarning.visibility = android.view.View.VISIBLE
        } else {
            binding.bottomWarning.visibility = android.view.View.GONE
        }
    }
}
