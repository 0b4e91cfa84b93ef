/*
 * Bottom sheet that shows the confirm booking layout, sized to its content, and routes taps on its
 * confirm button to a ConfirmClickListener bound to this sheet.
 */
package app.eventdetails

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.base.BaseBottomSheetFragment
import com.weldalor.seven.R

class ConfirmBookingBottomSheet : BaseBottomSheetFragment() {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * WRAP_CONTENT makes the sheet only as tall as its content.
     */
    override fun getSheetHeight(): Int? = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.confirm).setOnClickListener(
            ConfirmClickListener(this)
        )
    }

    override fun getLayoutId() = R.layout.confirm_booking_bottom_sheet
}
