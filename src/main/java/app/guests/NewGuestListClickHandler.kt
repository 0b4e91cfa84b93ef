/*
 * Handles the create tap on the new guest list screen. A venue that is not a CWH venue and has no
 * operating hours only gets the operating-hours-required prompt. Otherwise a list name is built
 * from the venue name and the selected date's text, and the create use case runs on the view
 * model's scope.
 */
package app.guests

import android.view.View
import androidx.lifecycle.viewModelScope
import app.extensions.isCwhVenue
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.guests.NewGuestListActivity
import kotlinx.coroutines.launch

class NewGuestListClickHandler(val activity: NewGuestListActivity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.apply {
            // This throws if no venue is set when the tap happens.
            val venue = venue!!
            if (!venue.isCwhVenue &&
                OnboardingHousePreferencesViewController.DefaultImpls.hasNoOperatingHours(venue.operatingHours)
            ) {
                OnboardingHousePreferencesViewController.DefaultImpls.showOperatingHoursRequired(navigator)
            } else {
                // For example, a venue named "Loft" with a date whose text is "Fri" gives the name
                // "Loft Fri".
                val name = "${venue.name} ${selectedDate.value!!.text}"
                viewModelScope.launch(dispatcher) {
                    // The empty collect only runs the flow, and none of its emitted states are
                    // handled here.
                    executeUsecase(
                        CreateFutureRecurringGuestListUsecase(
                            name,
                            selectedDate.value!!
                        )
                    )
                        .collect {}
                }
            }
        }
    }
}
