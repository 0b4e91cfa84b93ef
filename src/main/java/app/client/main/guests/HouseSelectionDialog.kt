package app.client.main.guests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.formatAddress
import app.extensions.setImageFromUrl
import app.guests.venue.Callbacks
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Venue

/**
 * Picks a house: the club's top-level houses (its restaurants with EXTRA_IS_BOOK_A_TABLE), the one
 * in EXTRA_SELECTED_HOUSE_ID marked. The chosen venue goes to the host screen's [Callbacks].
 */
class HouseSelectionDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_house_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val restaurants = requireArguments().getBoolean(EXTRA_IS_BOOK_A_TABLE)
        val selectedId = requireArguments().getString(EXTRA_SELECTED_HOUSE_ID)
        val venues = App.appComponent.connectivityRepositoryProvider.get().venues.filter {
            if (restaurants) it.venueType == "RESTAURANT" else it.isTopLevel && it.venueType in HOUSE_TYPES
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = Houses(venues, selectedId)
        }
    }

    private inner class Houses(private val venues: List<Venue>, private val selectedId: String?) :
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
                isActivated = venue.id == selectedId
                setOnClickListener {
                    (activity as? Callbacks)?.onVenueSelected(venue)
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val EXTRA_IS_BOOK_A_TABLE = "EXTRA_IS_BOOK_A_TABLE"
        const val EXTRA_SELECTED_HOUSE_ID = "EXTRA_SELECTED_HOUSE_ID"
        private val HOUSE_TYPES = setOf("HOUSE", "CWH", "STUDIO")
    }
}
