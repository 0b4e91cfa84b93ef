/*
 * Shows TextValue suggestions as one-line rows in a RecyclerView and passes the tapped one to the
 * listener; submit swaps in a whole new list.
 */
package app.profile.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The suggestions under a typed field; a tap hands the suggestion to the [listener]. */
class AdapterDelegate<T : TextValue>(private val listener: SuggestionListener<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SuggestionListener<T> {
        fun onSuggestionClicked(suggestion: T)
    }

    private var suggestions: List<T> = emptyList()

    /**
     * Keeps the given list itself, not a copy, and redraws every row, so later changes to that
     * list show only after the next submit.
     */
    fun submit(list: List<T>) {
        suggestions = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    /**
     * The root of the platform's simple_list_item_1 is a TextView, hence the cast. Each bind sets
     * a new click listener, so a recycled row reports the suggestion it now shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val suggestion = suggestions[position]
        (holder.itemView as TextView).text = suggestion.value
        holder.itemView.setOnClickListener { listener.onSuggestionClicked(suggestion) }
    }
}
