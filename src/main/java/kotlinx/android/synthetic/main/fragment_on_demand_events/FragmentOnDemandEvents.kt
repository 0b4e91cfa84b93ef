/*
 * A file that imports both this package and fragment_perks makes recycler_view ambiguous, though
 * both look up the same R.id.recycler_view.
 */
package kotlinx.android.synthetic.main.fragment_on_demand_events

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView

// Views of layout/fragment_on_demand_events.xml, looked up in the fragment's view.
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.error_view: ReloadableErrorStateView get() = requireView().findViewById(R.id.error_view)
