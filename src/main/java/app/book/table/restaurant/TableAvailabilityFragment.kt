/*
 * Drives the table search screen from the view model's live data. The form's choices reach the
 * view model through SearchHost, the houses list picks a venue, and the two restaurant lists check
 * one restaurant's availability. The screen has three states (search form, pick a restaurant, no
 * availability), and showState shows one group while hiding the other two. The empty notices
 * depend on two things: the emptiness flags set by the results observers and the view model's
 * current availability status. For that reason, every flag change and every state change re-runs
 * showEmpty. The time-slots screen is started through timeSlotsLauncher, whose result callback
 * resets timeSlotsLaunched to false.
 */
package app.book.table.restaurant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.UiState
import app.book.table.guests.GuestsPeekerDialog
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import com.weldalor.seven.book.table.TableSearchFormView
import com.weldalor.seven.common.views.LoadingButton

/**
 * Book a table: the search form (house, date, time, party size) over the houses with
 * restaurants; "check availability" opens the time slots, or shows the house's restaurants to
 * choose from, or that there is no table with others to try.
 */
class TableAvailabilityFragment : BaseActivity() {

    /**
     * Backs restaurantsList, while selectRestaurantsAdapter backs selectRestaurantsList; in both,
     * a tap on a row or on its reserve button asks the view model to check that restaurant.
     */
    @JvmField
    val restaurantsAdapter = RestaurantsAdapter()
    @JvmField
    val selectRestaurantsAdapter = RestaurantsAdapter()
    /**
     * Registered as a field initializer, before the screen is started, as the activity result API
     * requires; the callback ignores the result and only resets the flag below.
     */
    @JvmField
    val timeSlotsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { timeSlotsLaunched = false }
    @JvmField
    var timeSlotsLaunched = false

    /**
     * Each of these three actions switches the screen to one state through showState, which also
     * refreshes the empty notices.
     */
    @JvmField
    val showSearchFormAction: () -> Unit = { showState(R.id.searchFormState) }
    @JvmField
    val showSelectRestaurantAction: () -> Unit = { showState(R.id.selectRestaurantState) }
    @JvmField
    val showNoAvailabilityAction: () -> Unit = { showState(R.id.noAvailibilityState) }

    /**
     * Whether the last search results and restaurant choices were empty; showEmpty combines each
     * flag with the view model's status, so an empty list alone shows no notice.
     */
    private var searchResultsEmpty = false
    private var selectResultsEmpty = false

    override fun getViewModelClass(): Class<BookATableViewModel> = BookATableViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_table_availability

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = view.findViewById<TableSearchFormView>(R.id.searchForm)
        // The form reports dates, times, seats and venues through this host; see SearchHost below.
        form.host = SearchHost(form)
        // The houses list: tapping a house or its reserve button chooses it as the venue, rather
        // than checking a restaurant.
        adapter = RestaurantsAdapter().apply {
            onItemClick = { viewModel.setVenue(it.id) }
            onReserveClick = { viewModel.setVenue(it.id) }
        }
        // Both restaurant lists behave the same way: a tap checks that restaurant's availability.
        for (restaurants in listOf(selectRestaurantsAdapter, restaurantsAdapter)) {
            restaurants.onItemClick = { viewModel.checkRestaurant(it.id) }
            restaurants.onReserveClick = { viewModel.checkRestaurant(it.id) }
        }
        list(view, R.id.housesList, adapter)
        list(view, R.id.selectRestaurantsList, selectRestaurantsAdapter)
        list(view, R.id.restaurantsList, restaurantsAdapter)

        view.findViewById<LoadingButton>(R.id.btnCheckAvailability).setOnClickListener(SearchButtonClickListener(this))
        view.findViewById<Button>(R.id.btnBackToSearch).setOnClickListener(SearchFormClickListener(this))
        view.findViewById<Button>(R.id.btnChangeSearch).setOnClickListener(SearchFormOpenClickListener(this))
        view.findViewById<TextView>(R.id.contactSupport).setOnClickListener(ContactSupportClickListener(this))

        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // even if the screen itself lives on.
        val owner = viewLifecycleOwner
        with(viewModel) {
            houseRestaurantItems.observe(owner, RestaurantsListObserver(this@TableAvailabilityFragment))
            venue.observe(owner, VenueSelectedObserver(this@TableAvailabilityFragment))
            date.observe(owner, DateSelectedObserver(this@TableAvailabilityFragment))
            time.observe(owner, DateChangeObserver(this@TableAvailabilityFragment))
            partySize.observe(owner, SeatsObserver(this@TableAvailabilityFragment))
            searchEnabled.observe(owner, AvailabilityObserver(this@TableAvailabilityFragment))
            selectResults.observe(owner, SelectResultsObserver(this@TableAvailabilityFragment))
            searchResults.observe(owner, SearchResultsObserver(this@TableAvailabilityFragment))
            viewState.observe(owner, SearchStateObserver(this@TableAvailabilityFragment))
            timeSlots.observe(owner, TimeSlotsLaunchObserver(this@TableAvailabilityFragment))
            // The button spins only in the Loading state; its second argument is true only when
            // searchEnabled currently holds true, so a null value counts as false.
            loadingState.state.observe(owner) {
                view.findViewById<LoadingButton>(R.id.btnCheckAvailability)
                    .setLoading(it == UiState.Loading, searchEnabled.value == true)
            }
        }
    }

    /**
     * Stores whether the search results are empty, then re-evaluates both empty notices at once.
     */
    fun updateSearchResultsEmpty(empty: Boolean) {
        searchResultsEmpty = empty
        showEmpty()
    }

    fun updateSelectResultsEmpty(empty: Boolean) {
        selectResultsEmpty = empty
        showEmpty()
    }

    /** Shows the group of one state of the screen and hides the other two. */
    private fun showState(groupId: Int) {
        // Does nothing when there is no view.
        val root = view ?: return
        for (id in intArrayOf(R.id.searchFormState, R.id.selectRestaurantState, R.id.noAvailibilityState)) {
            root.findViewById<Group>(id).visibility = if (id == groupId) View.VISIBLE else View.GONE
        }
        showEmpty()
    }

    /**
     * searchResultsEmpty shows only in the NO_AVAILABILITY status and selectResultsEmpty only in
     * SELECT_RESTAURANT; with no view state yet, both stay hidden. For example, an empty search
     * result while the status is SELECT_RESTAURANT stays hidden.
     */
    private fun showEmpty() {
        val root = view ?: return
        val status = viewModel.viewState.value?.status
        root.findViewById<View>(R.id.searchResultsEmpty).visibility =
            if (searchResultsEmpty && status == BookATableViewModel.AvailabilityStatus.NO_AVAILABILITY) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.selectResultsEmpty).visibility =
            if (selectResultsEmpty && status == BookATableViewModel.AvailabilityStatus.SELECT_RESTAURANT) View.VISIBLE else View.GONE
    }

    /**
     * Gives each list a vertical LinearLayoutManager before attaching its adapter.
     */
    private fun list(root: View, id: Int, adapter: RecyclerView.Adapter<*>) {
        root.findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    /** The form's questions: the seats open the guests picker, the rest go to the view model. */
    private inner class SearchHost(private val form: TableSearchFormView) : TableSearchFormView.SearchHost {
        override fun onDateSelected(year: Int, month: Int, day: Int) = viewModel.setDate(year, month, day)

        override fun onTimeSelected(hour: Int, minutes: Int) = viewModel.setTime(hour, minutes)

        /**
         * Opens the guest picker seeded with the current count. Its answer under
         * REQUEST_GUESTS_KEY goes to a SearchFormResultListener over the form, not straight to the
         * view model; onSeatsChanged then stores the new count.
         */
        override fun onSeatsSelected(seats: Int) {
            val dialog = GuestsPeekerDialog()
            dialog.arguments = bundleOf("EXTRA_GUESTS" to seats)
            // The listener is cast, unchecked, to the function type that setFragmentResultListener
            // takes here.
            @Suppress("UNCHECKED_CAST")
            val result = SearchFormResultListener(form) as (String, Bundle) -> Unit
            DefaultImpls.setFragmentResultListener(dialog, "REQUEST_GUESTS_KEY", result)
            DefaultImpls.showDialog(dialog, childFragmentManager, "GuestsPeekerDialog")
        }

        override fun onSeatsChanged(seats: Int) {
            viewModel.partySize.value = seats
        }

        /**
         * Pickers the form opens go on the child fragment manager, so they belong to this screen.
         */
        override fun getFragmentManager(): FragmentManager = childFragmentManager

        /**
         * The venue name is not used; only the id reaches the view model.
         */
        override fun onVenueChosen(venueId: String, venueName: String?) = viewModel.setVenue(venueId)
    }
}
