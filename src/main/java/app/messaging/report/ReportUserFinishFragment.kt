/*
 * Bottom sheet shown after a report is done; it checks that its layout has the needed views and
 * closes through the done button.
 */
package app.messaging.report

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseBottomSheetFragment
import com.weldalor.seven.R

class ReportUserFinishFragment : BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_LAYOUT_ID = 0
    }

    override fun getLayoutId() = R.layout.user_report_finish

    /**
     * The sheet takes the height of its content instead of a fixed height.
     */
    override fun getSheetHeight(): Int? = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup throws a NullPointerException naming the missing resource; the two TextViews
        // are fetched only to check they exist.
        val button = view.findViewById<Button>(R.id.messaging_done)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.messaging_done))
        view.findViewById<TextView>(R.id.report_user_finish_message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.report_user_finish_message))
        view.findViewById<TextView>(R.id.report_user_finish_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.report_user_finish_title))
        // The layout root is required to be a ConstraintLayout
        view as ConstraintLayout
        // The done button gets a ReportDismissClickListener, which receives this fragment.
        button.setOnClickListener (ReportDismissClickListener(this@ReportUserFinishFragment))
    }
}
