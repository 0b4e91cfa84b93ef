/*
 * Runs the view model's lockSlot in viewModelScope when clicked, so the call outlives the view but
 * is cancelled when the view model is cleared.
 */
package app.booking.table.lock

import android.view.View

import com.weldalor.seven.book.table.update.UpdateTableBookingActivity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateBookingClickListener(val activity: UpdateTableBookingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity.viewModel) {
            viewModelScope.launch(coroutineContext) {
                lockSlot()
            }
        }
    }
}
