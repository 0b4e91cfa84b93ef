/*
 * Builds a dialog that cannot be cancelled and shows the launcher icon matching the user, chosen
 * from the is_staff and subscription_type arguments. Its OK button, back key handling and on-show
 * handling are delegated to listener classes.
 */
package app.icon

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.weldalor.seven.R
import app.membership.SubscriptionType

class AppIconChangeDialog : DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val icon = R.mipmap.ic_launcher
        val isStaff = arguments?.getBoolean("is_staff") ?: false
        // The type is matched to a SubscriptionType name ignoring case, so "friends" gives
        // FRIENDS; a missing argument or an unknown name falls back to NONE.
        val subscriptionType = arguments?.getString("subscription_type")
            ?.let { type ->
                SubscriptionType.values().firstOrNull { it.name.equals(type, true) } ?: SubscriptionType.NONE
            } ?: SubscriptionType.NONE

        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.fragment_app_icon_change, null)
        val iconImage = view.findViewById<ImageView>(R.id.icon)
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            when {
                isStaff -> {
                    R.mipmap.ic_launcher_staff
                }
                SubscriptionType.FRIENDS == subscriptionType -> {
                    R.mipmap.ic_launcher_friends
                }
                SubscriptionType.CONNECT == subscriptionType -> {
                    R.mipmap.ic_launcher_connect
                }
                else -> icon
            }
        )
        iconImage.setImageDrawable(drawable)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .setPositiveButton(R.string.onboarding_welcome_dialog_ok, ActivityResultClickListener(this))
            .setOnKeyListener(BackKeyListener.INSTANCE)
            .setCancelable(false)
            .create()
        // Together with setCancelable(false), this means touches outside do not dismiss the dialog
        // either.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(FocusOnShowListener(dialog))

        return dialog
    }

}
