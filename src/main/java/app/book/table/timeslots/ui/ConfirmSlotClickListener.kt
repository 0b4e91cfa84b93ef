/*
 * Starts ConfirmSlotCoroutine on the activity's view model scope, so the slot request is bound to
 * the view model's lifetime, not the clicked view.
 */
package app.book.table.timeslots.ui

import android.view.View

import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConfirmSlotClickListener(val activity: TableTimeSlotsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity.viewModel) {
            viewModelScope.launch(coroutineContext) {
                ConfirmSlotCoroutine()
            }
        }
    }
}
