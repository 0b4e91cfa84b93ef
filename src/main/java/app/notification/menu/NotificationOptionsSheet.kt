/*
 * A bottom sheet of notification options. It applies the app's bottom-sheet style and inflates its
 * layout. It clips its root view to an outline with only the top corners rounded. The settings and
 * clear-all rows get listener objects that are handed the sheet itself.
 */
package app.notification.menu

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldalor.seven.R

class NotificationOptionsSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_STYLE = STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to be set in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_sheet_notification_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The provider only describes the shape; clipToOutline is what actually cuts the content
        // to the rounded corners.
        view.outlineProvider = RoundedOutlineProvider(view)
        view.clipToOutline = true

        // The !! throws if the inflated layout lacks these ids.
        this.view?.findViewById<TextView>(R.id.settings)!!.setOnClickListener(NotificationOptionNoneListener(this))

        this.view?.findViewById<TextView>(R.id.clear_all)!!.setOnClickListener(NotificationOptionAllListener(this))
    }

    class RoundedOutlineProvider(private val hostView: View) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius is read from resources on every outline query; e.g. radius 16 on a
            // 400-pixel view gives a rect down to 416, so the lower corners fall outside the view.
            val radius = hostView.resources.getDimensionPixelOffset(R.dimen.home_content_corner_radius)

            // Extends past the bottom edge so only the top corners are rounded
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height + radius,
                radius.toFloat()
            )
        }
    }
}
