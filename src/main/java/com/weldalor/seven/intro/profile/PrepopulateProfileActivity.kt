/*
 * Runs a two-page flow where the user reviews a prefilled profile and either confirms it or edits
 * and saves it. The activity keeps no state of its own: the view model's state value decides what
 * both the back button and the confirm button do. In EDITING, confirm merges the form fields into
 * the profile and saves it in a coroutine. In COMPLETED, confirm clears a stored flag and posts a
 * navigation intent. Observers wired in onPostCreate react to state and navigationIntent changes.
 */
package com.weldalor.seven.intro.profile

import android.os.Bundle
import android.widget.Button
import androidx.viewpager2.widget.ViewPager2
import com.weldalor.seven.R
import app.analytics.AnalyticsManager
import app.base2.BaseMvvmActivity
import app.base2.LoadingHost
import app.base2.ReloadableErrorView
import app.base2.UiState
import app.base2.ViewModelHost
import com.weldalor.seven.app.extensions.setOnClickAction
import app.notification.NavigationRouter
import app.notification.NotificationType
import app.onboarding.prepopulate.IntentLauncherObserver
import app.onboarding.prepopulate.PageStateObserver
import app.onboarding.prepopulate.PrepopulatePagerAdapter
import app.onboarding.prepopulate.PrepopulateProfileViewModel
import com.weldalor.seven.app.onboarding.prepopulate.saveProfileCoroutine
import app.profile.edit.ProfileMapper
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.PageIndicator
import com.weldalor.seven.common.views.ReloadableErrorStateView
import d0.h.b.f
import kotlinx.coroutines.launch

class PrepopulateProfileActivity : BaseMvvmActivity<PrepopulateProfileViewModel>(), ViewModelHost,
    LoadingHost, ReloadableErrorView {

    override fun getLayoutResId() = R.layout.activity_prepopulate_profile

    override fun getViewModelClass(): Class<PrepopulateProfileViewModel> =
        PrepopulateProfileViewModel::class.java

    override fun getViewModel(): PrepopulateProfileViewModel = viewModel

    override fun getErrorStateView(): ReloadableErrorStateView = findViewById(R.id.error_view)

    override fun getLoadingView(): LoadingView? =
        findViewById(R.id.activity_prepopulate_profile_loading_view)

    /**
     * Back from COMPLETED returns to EDITING instead of leaving the screen; any other state, null
     * included, falls through to the default back handling.
     */
    override fun onBackPressed() {
        with(getViewModel()) {
            when (state.value) {
                PrepopulateProfileViewModel.State.COMPLETED -> {
                    state.value = PrepopulateProfileViewModel.State.EDITING
                }

                else -> super@PrepopulateProfileActivity.onBackPressed()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)


        // The count is fixed at two, so it has to be kept in step with the pages
        // PrepopulatePagerAdapter supplies.
        findViewById<PageIndicator>(R.id.page_indicator).setPageCount(2)

        findViewById<ViewPager2>(R.id.viewpager).apply {
            // With swiping off, the visible page changes only through code, such as the state
            // observer below, never by a user drag.
            isUserInputEnabled = false
            adapter = PrepopulatePagerAdapter(this@PrepopulateProfileActivity)
        }

        findViewById<Button>(R.id.confirm_button).also { btn ->
            setOnClickAction(btn) {
                with(getViewModel()) {
                    when (state.value) {
                        PrepopulateProfileViewModel.State.COMPLETED -> {
                            analyticsManager.logEvent(AnalyticsManager.AnalyticsEvent.PrepopulatedReviewProfile)
                            // The flag is written before the intent is posted, so it already reads
                            // false when navigation starts.
                            userRepo.localStore.preferences.putBoolean("confirm_prepopulated_profile_data", false)
                            navigationIntent.value = NavigationRouter.createIntent(
                                destination,
                                this@PrepopulateProfileActivity,
                                false, "", NotificationType.NOT_NOTIFICATION, true, false, 62
                            )
                        }
                        PrepopulateProfileViewModel.State.EDITING -> {
                            analyticsManager.logEvent(AnalyticsManager.AnalyticsEvent.PrepopulateProfileChangesConfirm)
                            // If the form LiveData holds null, the click saves nothing, although
                            // the confirm event above has already been logged.
                            val formData = profileFields.value
                            formData?.let {
                                val originalProfile = profile
                                val updatedProfile =
                                    ProfileMapper.buildUpdatedProfile(originalProfile, it, true)
                                f.G(this@with).launch(dispatcher) {
                                    saveProfileCoroutine(this@with, updatedProfile)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Both observers are bound to this activity's lifecycle, so they deliver only while it is
        // started and are dropped when it is destroyed.
        getViewModel().navigationIntent.observe(this, IntentLauncherObserver(this))
        getViewModel().state.observe(this, PageStateObserver(this))

        setUpErrorStateView()
        setUpLoadingView()
        // The button is disabled while the state is UiState.Loading, so a second tap cannot start
        // another save or navigation while one is still running.
        observeLoadingState(this) {
            findViewById<Button>(R.id.confirm_button).apply {
                isEnabled = it != UiState.Loading
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
