/*
 * Shows the loading layout in a full-screen dialog. onCreate sets the FullScreenDialog style, and
 * onCreateDialog passes that theme to a FullScreenDialog that cannot be cancelled. onCreateView
 * then inflates the content into it.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldalor.seven.R

/**
 * A full-screen loading dialog that cannot be dismissed by going back or touching outside it
 */
class LoadingDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateDialog, which reads theme.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touches outside the dialog and cancel requests are both refused.
        return FullScreenDialog(requireContext(), theme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_loading_dialog, container, false)
    }

    class FullScreenDialog(
        context: Context,
        theme: Int,
    ) : Dialog(context, theme) {
        /**
         * Back is swallowed here as well as blocked by setCancelable(false).
         */
        override fun onBackPressed() {
            // Do nothing to prevent going back
        }
    }
}
