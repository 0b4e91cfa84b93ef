/*
 * Shows FilterGroup rows, using each row's filterType ordinal as its view type. A PARENT row is a
 * region title and every other row a house checkbox. Assigning rows redraws the whole list.
 * Ticking a box only calls onToggled with that row; the adapter changes no selection itself.
 */
package app.onboarding.housepreferences

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.filter.ui.FilterGroup
import app.filter.ui.FilterType
import app.filter.ui.LocationRecyclerChildItem
import app.filter.ui.LocationRecyclerParentItem
import app.onboarding.regions.VenueRegion
import com.weldalor.seven.R

/** The house pickers' list: region headers and a tickable row per house. */
class HouseListAdapter(private val onToggled: (LocationRecyclerChildItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var rows: List<FilterGroup> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].filterType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than PARENT gets the house layout. Binding casts itemView to TextView or
        // CheckBox, so each layout's root must be that view.
        val layout = if (viewType == FilterType.PARENT.ordinal)
            R.layout.item_house_preference_region else R.layout.item_house_preference_house
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    /**
     * A region row needs a parentId that is a VenueRegion constant name; valueOf throws
     * IllegalArgumentException for any other.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is LocationRecyclerParentItem ->
                (holder.itemView as TextView).setText(VenueRegion.valueOf(row.parentId).labelRes)
            is LocationRecyclerChildItem -> (holder.itemView as CheckBox).apply {
                // The listener is cleared before isChecked is set, so a recycled box does not fire
                // its previous row's callback while showing the new row.
                setOnCheckedChangeListener(null)
                text = row.name
                isChecked = row.selected
                // The callback ignores the new checked value and passes the row as bound, whose
                // selected still holds the old state.
                setOnCheckedChangeListener { _, _ -> onToggled(row) }
            }
        }
    }
}
