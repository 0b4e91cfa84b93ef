/*
 * Full-screen, title-less dialog that shows a PlayerView supplied by the caller. playerView must
 * be set before the dialog is created, because it is attached only in onCreateDialog. The view
 * fills the dialog, and its fullscreen button is switched to an exit icon that dismisses the
 * dialog. On dismiss, the host activity is notified if it implements OnDismissListener, and the
 * view reference is cleared.
 */
package app.eventdetails

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.ui.PlayerView
import com.weldalor.seven.R

class FullscreenPlayerDialog : DialogFragment() {

    companion object {
        const val INITIAL_STYLE = 0
        const val DIALOG_ID = 0
    }

    var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // With playerView unset, the dialog opens with no player content.
        playerView?.apply {
            dialog.addContentView(this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            )

            findViewById<ImageButton?>(R.id.exo_fullscreen_button)?.apply {
                setImageResource(R.drawable.ic_fullscreen_exit)
                setOnClickListener(DismissDialogClickListener(dialog))
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        (requireActivity() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
        playerView = null
        super.onDismiss(dialog)
    }
}
