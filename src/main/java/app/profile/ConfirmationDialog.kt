package app.profile

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import app.client.main.common.ui.dialogs.DialogResultCallbacks

/**
 * A confirmation dialog: its title, message and two buttons come from its arguments ("TITLE",
 * "MESSAGE", "POSITIVE_BTN_TEXT", "NEGATIVE_BTN_TEXT"); a button posts its fragment result
 * ("REQ_KEY_POSITIVE_BTN_CLICK", "REQ_KEY_NEGATIVE_BTN_CLICK") and closes the dialog.
 */
class ConfirmationDialog : AppCompatDialogFragment() {

    /** The dialog's texts and what its buttons do. */
    class Builder : DialogResultCallbacks() {
        @JvmField var title: String? = null
        @JvmField var message: String? = null
        @JvmField var confirmText: String? = null
        @JvmField var cancelText: String? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("TITLE"))
            .setMessage(args.getString("MESSAGE"))
            .setPositiveButton(args.getString("POSITIVE_BTN_TEXT")) { _, _ ->
                parentFragmentManager.setFragmentResult("REQ_KEY_POSITIVE_BTN_CLICK", Bundle())
            }
            .setNegativeButton(args.getString("NEGATIVE_BTN_TEXT")) { _, _ ->
                parentFragmentManager.setFragmentResult("REQ_KEY_NEGATIVE_BTN_CLICK", Bundle())
            }
            .create()
    }
}
