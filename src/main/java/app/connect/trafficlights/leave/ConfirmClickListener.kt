/*
 * Passes a click on to the held bottom sheet's view model, which starts confirmation.
 */
package app.connect.trafficlights.leave

import android.view.View

class ConfirmClickListener(
    private val fragment: LeaveVenueBottomSheet
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.confirm()
    }
}
