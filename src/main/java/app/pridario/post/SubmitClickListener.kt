/*
 * Dialog listener that ignores which button was pressed and launches the view model's
 * deletePostCoroutine in its viewModelScope on its dispatcher, so the deletion is cancelled when
 * that scope ends.
 */
package app.pridario.post

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.weldalor.seven.pridario.post.PridaRioPostActivity
import kotlinx.coroutines.launch

class SubmitClickListener(private val activity: PridaRioPostActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.let { presenter ->
            presenter.viewModelScope.launch(presenter.dispatcher) { presenter.deletePostCoroutine() }
        }
    }
}
