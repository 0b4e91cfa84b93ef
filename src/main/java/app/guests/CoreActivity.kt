/*
 * Shows a dialog listing venues in tabs by venue type, all tabs sharing one
 * LocationPickerViewModel. Tapping a row selects that venue in the view model. The confirm button
 * passes the selection to the host activity, when it implements Callbacks, and then dismisses the
 * dialog. Each VenuePage finds its parent dialog and observes the same state, picking restaurants
 * or houses by the VENUE_TYPE argument that PageFactory puts in. The first view creation seeds the
 * selection from EXTRA_SELECTED_HOUSE_ID and starts the fetch.
 */
package app.guests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.extensions.formatAddress
import app.extensions.setImageFromUrl
import app.guests.venue.Callbacks
import app.onboarding.regions.VenueType
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Venue

/**
 * The tabbed house picker: the open houses (or, for a table, restaurants) on their tabs; a venue
 * is chosen, then confirmed to the host screen's [Callbacks]. Arguments: EXTRA_IS_BOOK_A_TABLE and
 * EXTRA_SELECTED_HOUSE_ID, the venue chosen before.
 */
open class CoreActivity : DialogFragment() {

    /**
     * Set in onViewCreated. VenuePage reads it through requireParentFragment, so a page built
     * before the dialog's view exists would find it uninitialized and throw.
     */
    lateinit var viewModel: LocationPickerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_house_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, App.appComponent.viewModelFactory()).get(LocationPickerViewModel::class.java)
        viewModel.state.observe(viewLifecycleOwner, HousePreferencesTabsObserver(this))
        viewModel.confirmEnabled.observe(viewLifecycleOwner, ConfirmSelectionObserver(this))
        // Confirm does nothing with a missing selection or with a host that is not a Callbacks,
        // but dismisses the dialog either way.
        view.findViewById<Button>(R.id.confirm_selection).setOnClickListener {
            viewModel.selected.value?.let { (activity as? Callbacks)?.onVenueSelected(it) }
            dismiss()
        }
        // Once the view model holds a state, a recreated view skips this block. That keeps the
        // member's current choice instead of resetting it to the argument's venue and fetching
        // again.
        if (viewModel.state.value == null) {
            val selectedId = arguments?.getString(EXTRA_SELECTED_HOUSE_ID)
            // When the id finds no venue, nothing is selected and confirm has nothing to send.
            viewModel.venueRepo.venues.findById(selectedId)?.let { viewModel.select(it) }
            // A missing EXTRA_IS_BOOK_A_TABLE counts as false.
            viewModel.fetchVenues(arguments?.getBoolean(EXTRA_IS_BOOK_A_TABLE) == true)
        }
    }

    /** One page per venue type, in the order given. */
    class TabPagerAdapter(fragment: Fragment, private val types: List<VenueType>, private val pages: PageFactory) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount() = types.size
        override fun createFragment(position: Int): Fragment = pages.invoke(types[position])
    }

    /** A tab's venues; a tap chooses one. */
    class VenuePage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                id = R.id.location_picker_rv
                layoutManager = LinearLayoutManager(inflater.context)
            }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            val picker = requireParentFragment() as CoreActivity
            // PageFactory stores the type under VENUE_TYPE. requireArguments throws for a page
            // made without arguments.
            val type = requireArguments().getSerializable(VENUE_TYPE) as VenueType
            // Every state change replaces the adapter. RESTAURANT pages list restaurants, every
            // other type lists houses, and a null list shows as empty.
            picker.viewModel.state.observe(viewLifecycleOwner) { state ->
                val venues = (if (type == VenueType.RESTAURANT) state.restaurants else state.houses).orEmpty()
                (view as RecyclerView).adapter = Rows(venues, picker.viewModel)
            }
        }
    }

    private class Rows(private val venues: List<Venue>, private val viewModel: LocationPickerViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = venues.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_location_picker_house, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val venue = venues[position]
            holder.itemView.apply {
                findViewById<ImageView>(R.id.house_icon).setImageFromUrl(venue.venueIcons.darkPng)
                findViewById<TextView>(R.id.house_name).text = venue.name
                findViewById<TextView>(R.id.house_location).text = venue.formatAddress(true)
                // Rows are compared by id, so a different Venue object with the same id still
                // shows as chosen. With no selection, no row is activated.
                isActivated = venue.id == viewModel.selected.value?.id
                setOnClickListener {
                    viewModel.select(venue)
                    // Rebinds every row so the previously chosen venue loses its highlight along
                    // with the new one gaining it.
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val EXTRA_IS_BOOK_A_TABLE = "EXTRA_IS_BOOK_A_TABLE"
        const val EXTRA_SELECTED_HOUSE_ID = "EXTRA_SELECTED_HOUSE_ID"
        const val VENUE_TYPE = "VENUE_TYPE"
    }
}

/** Makes the picker's page for a venue type. */
class PageFactory(private val picker: CoreActivity) : (VenueType) -> Fragment {
    /**
     * Each call makes a fresh page holding only its venue type.
     */
    override fun invoke(type: VenueType): Fragment =
        CoreActivity.VenuePage().apply { arguments = Bundle().apply { putSerializable(CoreActivity.VENUE_TYPE, type) } }
}
