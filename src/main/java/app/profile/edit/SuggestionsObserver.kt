package app.profile.edit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

/** Shows the suggestions of a typed field's sheet, with their header while there are any. */
class SuggestionsObserver(private val sheet: Fragment) : Observer<List<TextValue>?> {
    override fun onChanged(suggestions: List<TextValue>?) {
        val view = sheet.view ?: return
        @Suppress("UNCHECKED_CAST")
        (view.findViewById<RecyclerView>(R.id.suggestions_rv).adapter as? AdapterDelegate<TextValue>)?.submit(suggestions.orEmpty())
        view.findViewById<View>(R.id.suggestions_header).visibility = if (suggestions.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
