package app.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.weldalor.seven.R

/**
 * The notifications tab of SettingsActivity: the device's notification settings for the app are
 * opened from here. (The per-topic push and e-mail switches are the notification preferences
 * list, app.settings.notifications, not part of this tab yet.)
 */
class PerksFragment : Fragment(), SettingsButtonListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.more_notifications_platform_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.settings_button).setOnClickListener { onSettingsClicked() }
    }

    /** Opens the system's notification settings of this app. */
    override fun onSettingsClicked() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }
}
