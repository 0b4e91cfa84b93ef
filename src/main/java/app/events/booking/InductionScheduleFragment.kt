/*
 * Shows the induction schedule and passes the member's actions to a ScheduleController built by
 * the injected factory. The controller answers through ScheduleView to fill the list, the house
 * title, the note line and the single action button. Row clicks come back through
 * IntroductionListener. What the button does depends on the controller's availabilityState at the
 * moment of the click.
 */
package app.events.booking

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFilterFragment
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.main.MainActivity
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.Venue
import java.util.Date

/**
 * The induction schedule a new member books their house induction on (shown by
 * InductionBookingActivity): the sessions at their house, a button to book the chosen one (or
 * move their booking to it), and a link to be contacted instead.
 */
class InductionScheduleFragment : BaseFilterFragment<ScheduleController>(), ScheduleView, IntroductionListener {

    /** Makes the schedule's presenter; set by injection (EventsInjectors). */
    @JvmField
    var presenterFactory: (() -> ScheduleController)? = null

    override fun getContentLayoutId(): Int = R.layout.fragment_induction_schedule

    /**
     * The factory must be set before the presenter is created; a null factory throws here.
     */
    override fun createPresenter(): ScheduleController = presenterFactory!!.invoke()

    private val controller: ScheduleController get() = getPresenter()

    /**
     * Looked up from the view on each use; requireView throws once the fragment has no view, so
     * this only works while the view exists.
     */
    private val list: RecyclerView get() = requireView().findViewById(R.id.induction_schedule_list)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list.layoutManager = LinearLayoutManager(requireContext())
        view.findViewById<Button>(R.id.induction_schedule_button).setOnClickListener {
            // With a session selected the click books it. Confirmed states open the main screen
            // instead. Any other state, such as nothing chosen yet, ignores the click.
            when (controller.availabilityState) {
                AvailabilityState.AVAILABLE_SELECTED -> controller.book()
                AvailabilityState.AVAILABLE_CONFIRMED, AvailabilityState.FOLLOWUP_CONFIRMED ->
                    startActivity(MainActivity.createIntent(requireContext()))
                else -> Unit
            }
        }
    }

    override fun getLoadingView(): LoadingView = requireView().findViewById(R.id.loading_view)

    /**
     * sectionType is used as the string resource for the button label. visible only enables or
     * disables the button; it never hides it.
     */
    override fun setSectionVisible(sectionType: Int, visible: Boolean) {
        requireView().findViewById<Button>(R.id.induction_schedule_button).apply {
            setText(sectionType)
            isEnabled = visible
        }
    }

    override fun showItems(items: List<SectionItem>) {
        // A fresh adapter replaces the old one for each list, with the fragment as listener so row
        // clicks reach onHouseClicked and onContactClicked.
        list.adapter = IntroductionAdapter(items, this)
    }

    override fun showEmptyState() {
        showNote(getString(R.string.induction_no_house))
    }

    override fun showVenue(venue: Venue) {
        requireView().findViewById<TextView>(R.id.induction_schedule_title).text = venue.name
    }

    /** The booked session: its name, day and house. */
    override fun showEventDetails(bookingId: String, date: Date?, formattedDay: String?, formattedTime: String?, eventHouse: String?, venue: String?) {
        // A null date leaves the day part empty instead of failing, and a null eventHouse becomes
        // an empty string.
        val day = date?.let { OnboardingHousePreferencesViewController.DefaultImpls.formatDate(it, formattedDay) }.orEmpty()
        showNote(OnboardingHousePreferencesViewController.DefaultImpls.format(getString(R.string.induction_booked), bookingId, day, eventHouse.orEmpty()))
    }

    override fun showAppointment(event: Event, originalHouse: Venue, status: String?) {
        showNote(event.name.orEmpty())
    }

    /** The member asked to be contacted: the house will call them. */
    override fun showVenueDetails(eventName: String, image: String?, image2: String?, eventName2: String?) {
        // Only image2 goes into the follow-up message. The controller is then asked to refresh,
        // which redraws the action button for the current state.
        showNote(OnboardingHousePreferencesViewController.DefaultImpls.format(getString(R.string.induction_followup_requested), image2.orEmpty()))
        controller.refresh()
    }

    /**
     * The given text is shown as a long toast exactly as received.
     */
    override fun showMessage2(eventId: String) {
        Toast.makeText(requireContext(), eventId, Toast.LENGTH_LONG).show()
    }

    /**
     * Each note replaces the previous text and makes the note visible; nothing in this screen
     * hides it again.
     */
    private fun showNote(text: String) {
        requireView().findViewById<TextView>(R.id.induction_schedule_note).apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    override fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    override fun onContactClicked() = controller.requestFollowup()

    /**
     * The clicked row's value is passed on as the selected id, which ScheduleController.select
     * compares with session and booking ids.
     */
    override fun onHouseClicked(houseName: String) = controller.select(houseName)
}
