/*
 * Click handler that reads the report text and runs reportUser with it on the fragment view
 * model's scope and dispatcher.
 */
package app.messaging.report

import android.view.View
import androidx.lifecycle.viewModelScope
import com.weldalor.seven.databinding.UserReportBinding
import kotlinx.coroutines.launch

class SendMessageClickListener(val fragment: ReportUserBottomSheetFragment,
                               val binding: UserReportBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // The text is read on the click thread before launch, so the coroutine gets a fixed
        // string, not the live field.
        val message = binding.inputField.text.toString()
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            reportUser(viewModel, message)
        }
    }
}
