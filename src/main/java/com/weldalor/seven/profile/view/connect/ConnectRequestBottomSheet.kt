/*
 * Inflates the connect-request layout and wires it up in onViewCreated: the send button passes the
 * trimmed message to the inherited view model, and three observers tied to the view lifecycle turn
 * its loading state, success event and error state into updates of the sheet.
 */
package com.weldalor.seven.profile.view.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.connect.viewmodel.ConnectRequestSheet
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView

/**
 * Asks a member to connect, with a message. Sent, it closes with the "request_send_connection"
 * result; a failure shows the error dialog.
 */
class ConnectRequestBottomSheet : ConnectRequestSheet() {

    override fun getErrorStateView(): ReloadableErrorStateView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_connect_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.connect_request_title, profile.fullName)
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        val message = view.findViewById<EditText>(R.id.message)
        view.findViewById<View>(R.id.button).setOnClickListener {
            // Trimming means a message of only spaces is sent as an empty string.
            viewModel.sendConnectRequest(message.text.toString().trim())
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.state.observe(viewLifecycleOwner) { onLoadingStateChanged(it) }
        viewModel.successEvent.observe(viewLifecycleOwner) { dismissWithResult(RESULT_REQUEST_SENT) }
        observeErrorState(viewLifecycleOwner) { showErrorDialog() }
    }

    companion object {
        const val RESULT_REQUEST_SENT = "request_send_connection"
    }
}
