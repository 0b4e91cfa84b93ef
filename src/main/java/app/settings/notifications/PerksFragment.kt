package app.settings.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import app.base2.ObservingMvvmFragment
import app.core.dialogs.DialogHelper
import com.weldalor.seven.R

/**
 * The notifications tab of SettingsActivity: the push and e-mail switches of each topic
 * (NotificationsAdapter over MoreNotificationsViewModel's rows) and the device's notification
 * settings button. Turning a push topic off asks first.
 */
class PerksFragment : ObservingMvvmFragment<MoreNotificationsViewModel>(), SwitchListener, SettingsButtonListener {

    override fun getViewModelClass(): Class<MoreNotificationsViewModel> = MoreNotificationsViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_more_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner, PreferencesObserver(this))
        viewModel.getError().observe(viewLifecycleOwner) {
            DialogHelper.createDialog(requireContext(), message = it ?: getString(R.string.notifications_update_failed),
                positiveText = getString(R.string.onboarding_welcome_dialog_ok)).show()
        }
        viewModel.load()
    }

    /** [isChecked] is the switch's state before the tap (the switch itself waits for [callback]). */
    override fun onSwitchChanged(key: String, isChecked: Boolean, isPush: Boolean, isEmail: Boolean, callback: CompletionCallback) {
        if (!isPush) {
            viewModel.updateEmail(key, !isChecked)
            callback.onCompleted(false)
            return
        }
        val preference = viewModel.prefs?.firstOrNull { it.id == key } ?: return
        if (isChecked) {
            DialogHelper.createDialog(
                requireContext(),
                message = getString(R.string.notifications_turn_off_confirm, preference.title.orEmpty()),
                positiveText = getString(R.string.notifications_turn_off_cta),
                negativeText = getString(R.string.house_preferences_cancel_cta),
                positiveListener = RemovePreferenceClickListener(this, key, callback)
            ).show()
        } else {
            viewModel.updatePreference(preference, true)
            callback.onCompleted(true)
        }
    }

    /** Opens the system's notification settings of this app. */
    override fun onSettingsClicked() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        )
    }
}
