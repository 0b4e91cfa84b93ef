/*
 * Copies a perk's promo code when its button is clicked: the code goes to the clipboard as plain
 * text labelled perkCode, a PerksCopyCode analytics event records the id, name and code, and the
 * button shows the copied label until a CopyButtonResetRunnable posted on it runs two seconds
 * later.
 */
package app.perks.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.analytics.AnalyticsManager
import app.buildconfig.PerksDetailViewModel
import com.weldalor.seven.R
import com.weldalor.seven.perks.details.PerksDetailActivity

class PerkCodeCopyListener(val activity: PerksDetailActivity, val item: PerkDetailItem, val button: Button) : View.OnClickListener {
    override fun onClick(v: View?) {
        val clipboard = activity.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("perkCode", item.promoCode))

        // Inside run, id, name and promoCode resolve to the item's properties.
        item.run {
            val viewModel: PerksDetailViewModel = activity.perksViewModel
            viewModel.analyticsManager.logEvent(
                AnalyticsManager.AnalyticsEvent.PerksCopyCode,
                Bundle().apply {
                    putString("perks_id", id)
                    putString("perk_name", name)
                    putString("code_copied", promoCode)
                }
            )
        }

        button.setText(R.string.perks_code_copied_label)
        // Runs on the activity two seconds after the code was copied
        button.postDelayed(CopyButtonResetRunnable(activity), 2000L)
    }
}
