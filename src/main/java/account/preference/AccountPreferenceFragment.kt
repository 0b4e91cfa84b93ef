/*
 * Shows the account menu as a preference screen, makes visible only the rows whose keys the view
 * model lists, and sends each row tap to a confirm dialog, a support sheet, a profile viewer or a
 * new activity. Most taps log an analytics event first. The view model is shared at activity scope
 * and is refreshed when a profile edit result arrives or when request code 111 returns OK. Loading
 * states go to the hosting MainNavigation, and every navigation call is skipped when the activity
 * does not implement it.
 */
package account.preference

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.weldalor.seven.R
import com.weldalor.seven.connect.mynetwork.MyConnectionsActivity
import com.weldalor.seven.debug.DebugActivity
import com.weldalor.seven.guests.list.GuestListIndexActivity
import com.weldalor.seven.more.SettingsActivity
import com.weldalor.seven.more.bookings.MyBookingsActivity
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesActivity
import com.weldalor.seven.more.payment.MorePaymentActivity
import com.weldalor.seven.more.synccalendar.SyncCalendarActivity
import com.weldalor.seven.onboarding.benefits.OnboardingBenefitsActivity
import com.weldalor.seven.perks.landing.PerksLandingActivity
import com.weldalor.seven.profile.view.ProfileViewerFragment
import account.preference.AccountPreferenceKey.*
import app.base2.LoadingHost
import app.base2.UiState
import app.client.core.common.HouseNotesFragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsEventFactory
import app.client.core.common.extensions.showSafely
import app.injection.android.InjectableFragment
import app.client.core.common.injection.appComponent
import app.di.component.AppComponentImpl
import app.paging.pager.SupportTopic
import app.client.core.common.support.showSupportFragment
import app.client.core.common.ui.DialogHelper
import app.client.core.main.NavigationTab
import app.home.main.MainNavigation

import javax.inject.Inject

class AccountPreferenceFragment : PreferenceFragmentCompat(), InjectableFragment, LoadingHost, HouseNotesFragment {

    /**
     * Must be injected before viewModel is first read, because the lazy block below uses it, and
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Renaming the JVM getter to accountViewModel keeps the property's generated getViewModel()
     * from clashing with the explicit override below.
     */
    @get:JvmName("accountViewModel")
    val viewModel: AccountViewModel by lazy {
        // Scoped to the activity, so the instance outlives this fragment and is shared with other
        // fragments that ask the same provider. requireActivity() throws if the fragment is not
        // attached on first access.
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[AccountViewModel::class.java]
    }

    override fun getViewModel(): AccountViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result bundle is ignored, so any result posted under this key triggers a reload.
        setFragmentResultListener("profile_edit_request") { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the host always holds this fragment's tag, which may be null,
        // while it is showing.
        navigationController?.setTag(tag)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen becomes visible again, so the screen view is tracked
        // once per visit, not once per creation.
        viewModel.trackScreen()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.fragment_account_preference)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped for every request code, including the bookings
        // one.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            111 -> viewModel.refresh()
            // Only the bookings screen is started with this code. The app switches to the events
            // tab only when that screen returns OK with this extra present.
            REQUEST_CODE_GO_TO_EVENT -> if (data?.hasExtra("goToExplore!") == true) {
                navigationController?.onEvent(NavigationTab.EVENTS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tv = TypedValue()
        // With resolveRefs set to true, a referenced attribute is followed to its final value, and
        // tv.data is then used as the background colour.
        requireContext().theme.resolveAttribute(R.attr.colorLayer1, tv, true)
        listView.setBackgroundColor(tv.data)
        // disable scrollbars
        listView.isVerticalScrollBarEnabled = false
        listView.isHorizontalScrollBarEnabled = false

        // show the preferences of the menu items
        viewModel.menuItems.menuItems
            .map { findPreference<Preference>(it.prefKey) }
            .forEach { it?.isVisible = true }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed, even if
        // the fragment itself is kept.
        viewModel.profileLiveData.observe(
            viewLifecycleOwner,
            ProfileObserver(this)
        )

        observeLoadingState(viewLifecycleOwner) { defaultFlag ->
            navigationController?.onLoadingStateChanged(defaultFlag)
        }
        // Only a recreated fragment tells the host to go Idle. A first creation relies on the
        // observed loading state alone.
        if (savedInstanceState != null) {
            // reset the loading state when the fragment is recreated
            navigationController?.onLoadingStateChanged(UiState.Idle)
        }
    }

    /**
     * The key goes through three separate passes: a logout dialog, analytics, then navigation. For
     * example, LOGOUT shows its dialog, logs nothing, then falls into the else branch, finds no
     * activity class and returns false. CONTACT_US logs an event, opens the support sheet and
     * returns true.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        var intent: Intent? = null
        val activity = requireActivity()

        val key = preference.key
        when (key) {
            LOGOUT.prefKey -> {
                DialogHelper.createDialog(
                    requireContext(),
                    message = requireActivity().getString(R.string.more_logout_confirm_label),
                    positiveText = requireActivity().getString(R.string.more_logout_confirm_confirm_cta),
                    negativeText = requireActivity().getString(R.string.more_logout_confirm_cancel_cta),
                    positiveListener = LogoutClickListener(this)
                ).show()
            }
        }

        // analyticsManager and userManager come from the view model. FAQS, FAQS_FRIENDS,
        // MY_NETWORK, PERKS_LANDING, CALENDAR_SYNC, APP_VERSION and LOGOUT log nothing in this
        // pass.
        with(viewModel) {
            when (key) {
                PROFILE.prefKey, VIEW_PROFILE.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountViewProfile)
                MEMBERSHIP_DETAILS.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountMembership)
                PAYMENT_METHODS.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountPaymentMethods)
                BOOKINGS.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountBookings)
                HOUSE_PREFERENCES.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountFavouriteHouses)
                SETTINGS.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountNotificationPreferences)
                CONTACT_US.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountContactUs)
                TERMS_AND_POLICIES.prefKey -> analyticsManager.logEvent(AnalyticsEvent.AccountTermsAndPolicies)
                GUEST_INVITATIONS.prefKey -> {
                    analyticsManager.logEvent(
                        AnalyticsEvent.AccountGuestLandingOpen,
                        AnalyticsEventFactory.createUserParams(
                            userManager
                        )
                    )
                }
            }
        }

        when (key) {
            CONTACT_US.prefKey -> activity.supportFragmentManager.showSupportFragment(SupportTopic.CONTACT_SUPPORT)
            TERMS_AND_POLICIES.prefKey -> activity.supportFragmentManager.showSupportFragment(SupportTopic.TERMS_AND_POLICIES)
            FAQS.prefKey -> activity.supportFragmentManager.showSupportFragment(SupportTopic.FAQS)
            FAQS_FRIENDS.prefKey -> activity.supportFragmentManager.showSupportFragment(SupportTopic.FAQS_FRIENDS)

            // If the profile has not loaded yet, nothing opens, but the tap still counts as
            // handled and returns true.
            PROFILE.prefKey, VIEW_PROFILE.prefKey -> {
                viewModel.profileLiveData.value?.let {
                    ProfileViewerFragment
                        .newInstance(it, true)
                        .showSafely(
                            activity.supportFragmentManager,
                            "view_profile_dialog"
                        )
                }
            }
            MY_NETWORK.prefKey -> activity.startActivity(Intent(activity, MyConnectionsActivity::class.java))
            else -> {
                // Keys with no matching activity leave activityClass null, so no intent is built.
                val activityClass: Class<*>? = when (key) {
                    MEMBERSHIP_DETAILS.prefKey -> OnboardingBenefitsActivity::class.java
                    PERKS_LANDING.prefKey -> PerksLandingActivity::class.java
                    PAYMENT_METHODS.prefKey -> MorePaymentActivity::class.java
                    BOOKINGS.prefKey -> MyBookingsActivity::class.java
                    HOUSE_PREFERENCES.prefKey -> MoreHousePreferencesActivity::class.java
                    SETTINGS.prefKey -> SettingsActivity::class.java
                    CALENDAR_SYNC.prefKey -> SyncCalendarActivity::class.java
                    GUEST_INVITATIONS.prefKey -> GuestListIndexActivity::class.java
                    APP_VERSION.prefKey -> DebugActivity::class.java
                    else -> null
                }
                if (activityClass != null) {
                    intent = when (key) {
                        // The calendar sync screen is asked to show its toolbar and hide its
                        // continue button when it is opened from this menu.
                        CALENDAR_SYNC.prefKey -> Intent(activity, activityClass).apply {
                            putExtra("intent_extra_key_show_toolbar", true)
                            putExtra("intent_extra_key_show_continue", false)
                        }
                        PROFILE.prefKey, VIEW_PROFILE.prefKey -> Intent(activity, activityClass).apply {
                            putExtra(
                                "profileID",
                                (appComponent() as AppComponentImpl).userManager().profileId
                            )
                        }
                        else -> Intent(activity, activityClass)
                    }
                }

                // Returns true only when an intent was built. BOOKINGS is started for result with
                // code 1432 so that onActivityResult can switch tabs. Other mapped keys start
                // normally. Unmapped keys return false.
                return intent?.let {
                    if (key == BOOKINGS.prefKey) startActivityForResult(it, REQUEST_CODE_GO_TO_EVENT) else activity.startActivity(it)
                    true
                } ?: false
            }
        }

        return true
    }

    override fun scrollToPosition(position: Int) {
        // Animates the scroll instead of jumping to the position.
        listView.smoothScrollToPosition(position)
    }

    override fun setDivider(divider: Drawable?) {
        // The given drawable is discarded and null is always passed on, so no divider can be set
        // on this list.
        super.setDivider(null)
    }

    /**
     * Looked up again on each access. It is null when the host activity is not MainNavigation, and
     * requireActivity() throws once the fragment is detached.
     */
    val navigationController: MainNavigation?
        get() = requireActivity() as? MainNavigation

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Ties the bookings launch to its handling in onActivityResult; both places must use this
         * same value.
         */
        const val REQUEST_CODE_GO_TO_EVENT = 1432
    }

}
