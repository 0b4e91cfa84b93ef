/*
 * Perks fragment lookups, each a fresh requireView().findViewById, which throw
 * IllegalStateException when the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_perks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView

// Views of layout/fragment_perks.xml, looked up in the fragment's view.
val Fragment.recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
val Fragment.error_state: ReloadableErrorStateView get() = requireView().findViewById(R.id.error_state)
/**
 * refine_btn and list_header are typed plain View, so only View members are available on them
 * without a cast.
 */
val Fragment.refine_btn: View get() = requireView().findViewById(R.id.refine_btn)
/**
 * A second list with its own id, separate from recycler_view.
 */
val Fragment.benefits_filter_strip_rv: RecyclerView get() = requireView().findViewById(R.id.benefits_filter_strip_rv)
val Fragment.list_header: View get() = requireView().findViewById(R.id.list_header)
