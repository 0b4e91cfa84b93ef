package app.filter.selectable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

/**
 * The chips of a multi-select filter sheet: one per item, ticked while its id is among the chosen
 * ones (itemStates); a tap adds or removes it and tells the listener the ids now chosen.
 */
open class SelectableFilterAdapter(
    selectedItems: List<String>,
    private val listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The ids chosen. */
    val itemStates: MutableList<String> = selectedItems.toMutableList()

    /** The items to choose from. */
    @JvmField
    val items: MutableList<SelectableFilterItem> = mutableListOf()

    /** The rows shown: the items. */
    val rows: List<SelectableFilterItem> get() = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter_chip, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        item.isSelected = item.isSelected || item.id in itemStates
        (holder.itemView as CheckBox).apply {
            setOnCheckedChangeListener(null)
            text = item.name
            isChecked = item.isSelected
            setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                itemStates.remove(item.id)
                if (checked) itemStates.add(item.id)
                listener.onSelectionChanged(itemStates.toList())
            }
        }
    }
}
