/*
 * Shows each new string from the observed LiveData as the only item in the location picker list.
 */
package app.guests

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

class LocationPickerObserver(private val fragment: LocationPickerFragment) : Observer<String> {
    override fun onChanged(it: String) {
        // This throws if the fragment has no view yet, because the lookup is forced non-null.
        with(fragment.view?.findViewById<RecyclerView>(R.id.location_picker_rv)!!.adapter as LocationPickerAdapter)
        {
            updateItems(listOf(it))
        }
    }
}
