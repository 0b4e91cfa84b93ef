package app.pridario.post

import android.widget.Button
import com.weldalor.seven.R
import com.weldalor.seven.pridario.post.PridaRioPostActivity
import io.reactivex.functions.Consumer

class SubmitTextConsumer(val activity: PridaRioPostActivity) : Consumer<CharSequence> {
    override fun accept(t: CharSequence) {
        val button = activity.findViewById<Button>(R.id.submit_button)
        // the view model is resolved before the text is validated
        activity.viewModel
        // Whitespace-only text keeps the submit button disabled.
        button.isEnabled = t.trim().isNotBlank()
    }
}
