/*
 * Shows a locked-account message built from its arguments. newInstance packs the header,
 * sub-header, main and follow-up labels and the follow-up visibility into a Bundle, and
 * onViewCreated reads them back into the inflated layout. Taps on both buttons go to the hosting
 * activity, which must implement AccountStatusBottomSheetListener.
 */
package app.members.core.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.extensions.setOnClickAction
import app.extensions.setVisibleIf
import com.weldalor.seven.R

/**
 * The locked-account sheet: what happened to the membership, its main action and, where the
 * status offers one, a follow-up action. Its host (AccountStatusActivity) handles both actions.
 */
class AccountStatusBottomSheet : Fragment() {

    /** The host of the sheet. */
    interface AccountStatusBottomSheetListener {
        fun onPrimaryActionClicked()
        fun onSecondaryActionClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_account_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the sheet was created without newInstance's bundle.
        val args = requireArguments()
        // The cast throws ClassCastException if the host activity does not implement the listener,
        // so the sheet must only be shown from such an activity.
        val listener = activity as AccountStatusBottomSheetListener
        view.findViewById<TextView>(R.id.account_status_header).text = args.getString(HEADER)
        view.findViewById<TextView>(R.id.account_status_sub_header).text = args.getString(SUB_HEADER)
        view.findViewById<Button>(R.id.account_status_cta).apply {
            text = args.getString(CTA)
            setOnClickAction { listener.onPrimaryActionClicked() }
        }
        view.findViewById<Button>(R.id.account_status_follow_up_cta).apply {
            // followUpCta may be null, which leaves the button with no text; whether it shows
            // depends only on the separate flag, not on the label.
            text = args.getString(FOLLOW_UP_CTA)
            setVisibleIf(args.getBoolean(FOLLOW_UP_VISIBLE))
            setOnClickAction { listener.onSecondaryActionClicked() }
        }
    }

    /**
     * Bundle keys shared by newInstance and onViewCreated; renaming one side alone would make the
     * view read null.
     */
    companion object {
        private const val HEADER = "header"
        private const val SUB_HEADER = "sub_header"
        private const val CTA = "cta"
        private const val FOLLOW_UP_CTA = "follow_up_cta"
        private const val FOLLOW_UP_VISIBLE = "follow_up_visible"

        fun newInstance(
            header: String,
            subHeader: String,
            cta: String,
            followUpCta: String?,
            isFollowUpCtaVisible: Boolean
        ): AccountStatusBottomSheet = AccountStatusBottomSheet().apply {
            arguments = bundleOf(
                HEADER to header,
                SUB_HEADER to subHeader,
                CTA to cta,
                FOLLOW_UP_CTA to followUpCta,
                FOLLOW_UP_VISIBLE to isFollowUpCtaVisible
            )
        }
    }
}
