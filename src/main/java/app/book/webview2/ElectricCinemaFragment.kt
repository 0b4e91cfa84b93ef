/*
 * Fragment that shows the fragment_electric_cinema layout and wires its explore button to a
 * WebViewClickListener bound to this fragment. Once the view exists, it reports an idle loading
 * state to a host activity that implements MainNavigation; any other host is skipped.
 */
package app.book.webview2

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.widget.NestedScrollView
import app.base.BaseFragment
import app.base2.UiState
import app.home.main.MainNavigation
import app.common.HouseNotesFragment as ZenteVoFragment
import com.weldalor.seven.R

class ElectricCinemaFragment : BaseFragment(), ZenteVoFragment {

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_electric_cinema
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.explore_cta).setOnClickListener(
            WebViewClickListener(this)
        )
        (requireActivity() as? MainNavigation)?.onLoadingStateChanged(UiState.Idle)
    }

    /**
     * Smoothly scrolls the nested scroll view to the given vertical pixel offset; the horizontal
     * offset is always 0.
     */
    override fun scrollToPosition(position: Int) {
        requireView().findViewById<NestedScrollView>(R.id.scroll_view).smoothScrollTo(
            0,
            position
        )
    }
}
