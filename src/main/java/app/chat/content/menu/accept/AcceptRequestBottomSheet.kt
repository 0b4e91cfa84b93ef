/*
 * Shows a bottom sheet for a message request, with the inviter named in the body text. Both the
 * inviter and the channel URL come from the fragment arguments. The accept and decline buttons get
 * listeners that read this fragment's view model and channel URL. The sheet observes the view
 * model's dismiss and back events, which those listeners set once their repository call completes.
 */
package app.chat.content.menu.accept

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base2.BaseMvvmFragment
import app.injection.android.InjectableFragment
import com.weldalor.seven.R

/**
 * A bottom sheet displaying information about a chat invitation.
 * Provides the option to accept or decline the invitation.
 */
class AcceptRequestBottomSheet : BaseMvvmFragment<InviteViewModel>(), InjectableFragment {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getViewModelClass() = InviteViewModel::class.java

    override fun getLayoutId(): Int = R.layout.accept_user_bottom_sheet

    override fun getSheetHeight(): Int? = -2

    /**
     * The value is read lazily on first access, so the arguments must already be set by then. A
     * missing bundle or key yields an empty string.
     */
    val inviter: String by lazy {
        arguments?.getString("inviter").orEmpty()
    }

    val channelUrl: String by lazy {
        arguments?.getString("channel_url").orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageTextView: TextView = view.findViewById(R.id.accept_bottom_sheet_message)
        // Only looked up to make sure the title view is present.
        val titleTextView: TextView = view.findViewById(R.id.accept_bottom_sheet_title)
        val acceptButton: Button = view.findViewById(R.id.message_request_accept_btn)
        val declineButton: Button = view.findViewById(R.id.message_request_decline_btn)

        messageTextView.text = getString(R.string.message_request_dialog_body, inviter)
        // The listener reads channelUrl only on click, which resolves the lazy value at that
        // point.
        acceptButton.setOnClickListener(AcceptClickListener(this))
        declineButton.setOnClickListener(DeclineClickListener(this))

        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // events are not delivered to a dead view.
        viewModel.dismissEvents.observe(viewLifecycleOwner, DismissObserver(this))
        viewModel.backEvents.observe(viewLifecycleOwner, BackPressObserver(this))

    }
}
