/*
 * Lets the member confirm a new launcher icon and, on confirmation, applies it and moves on to the
 * next screen. The activity adds a fragment that is only a host; that fragment shows an
 * AppIconChangeDialog whose arguments carry the staff flag and the subscription type name from
 * SettingsViewModel's userManager. The dialog reports back through onActivityResult with
 * REQUEST_ICON_CHANGE. On RESULT_OK the same arguments go to AppIconService as intent extras,
 * NavigationRouter builds the next intent, and the activity finishes.
 */
package com.weldalor.seven.branding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.main.base.ThemedBaseActivity
import app.di.component.AppComponentImpl
import app.icon.AppIconChangeDialog
import app.icon.SettingsViewModel
import app.notification.NavigationRouter
import app.notification.NotificationType
import com.weldalor.seven.App
import com.weldalor.seven.R

class AppIconActivity : ThemedBaseActivity() {
    override fun getLayoutId() = R.layout.activity_app_icon
    override fun applyTheme() = setTheme(themeHelper().getTheme())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after recreation the fragment manager restores the host
        // fragment, so adding it again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(IconChangeFragment(), TAG_ICON_CHANGE).commit()
        }
    }

    /**
     * Shows the member's new icon (AppIconChangeDialog, its target); on OK the launcher alias of the
     * membership is switched on (AppIconService) and the app goes on to its next screen.
     */
    class IconChangeFragment : Fragment() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // After recreation the dialog is restored too, so showing it again would stack a
            // second copy.
            if (savedInstanceState != null) return
            val component = App.appComponent as AppComponentImpl
            val userManager = ViewModelProvider(this, component.viewModelFactory())[SettingsViewModel::class.java].userManager
            AppIconChangeDialog().apply {
                // These keys must match the extras AppIconService reads, and the subscription type
                // goes as its enum name so the service can match it back.
                arguments = bundleOf(
                    "is_staff" to userManager.isStaff(),
                    "subscription_type" to userManager.getSubscriptionType().name
                )
                @Suppress("DEPRECATION")
                setTargetFragment(this@IconChangeFragment, REQUEST_ICON_CHANGE)
            }.show(parentFragmentManager, TAG_ICON_CHANGE_DIALOG)
        }

        @Suppress("DEPRECATION")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != REQUEST_ICON_CHANGE || resultCode != Activity.RESULT_OK) return
            val activity = requireActivity()
            // If the dialog is not found, an empty Bundle is sent, and the service returns without
            // changing any alias because it has no staff flag and no type.
            val dialog = parentFragmentManager.findFragmentByTag(TAG_ICON_CHANGE_DIALOG)
            activity.startService(Intent(activity, AppIconService::class.java).putExtras(dialog?.arguments ?: Bundle()))
            val router = (App.appComponent as AppComponentImpl).provider(NavigationRouter::class.java).get()
            activity.startActivity(
                NavigationRouter.createIntent(router, activity, false, "", NotificationType.NOT_NOTIFICATION, true, false, 0)
            )
            // Finishing removes this screen, so Back from the next screen does not return here.
            activity.finish()
        }
    }

    companion object {
        private const val TAG_ICON_CHANGE = "app_icon_change_host"
        private const val TAG_ICON_CHANGE_DIALOG = "app_icon_change"
        private const val REQUEST_ICON_CHANGE = 4301
    }
}
