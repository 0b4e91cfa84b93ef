/*
 * Shows an alert whose title and message come from the "TITLE" and "MESSAGE" argument strings,
 * each falling back to a general error string; the OK button only closes it.
 */
package app.base

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.weldalor.seven.R

class ErrorDialogFragment : DialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("TITLE") ?: getString(R.string.general_error_header))
            .setMessage(arguments?.getString("MESSAGE") ?: getString(R.string.error_general))
            .setPositiveButton(R.string.general_error_ok_cta) { _, _ -> }
            .create()
    }
}
