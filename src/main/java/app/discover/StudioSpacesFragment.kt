/*
 * Shows the studio spaces page. Its call-to-action button opens info through a listener given this
 * fragment, and its scroll view scrolls smoothly when asked.
 */
package app.discover

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.weldalor.seven.R
import app.base.BaseFragment
import app.common.HouseNotesFragment
import kotlinx.android.synthetic.main.fragment_studio_spaces.*

class StudioSpacesFragment : BaseFragment(), HouseNotesFragment {

    companion object {
        const val ZERO = 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_studio_spaces
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.explore_studio_spaces_cta).setOnClickListener(StudioSpacesInfoClickListener(this))
    }

    override fun scrollToPosition(position: Int) {
        // Only the vertical offset moves; the horizontal one stays at zero.
        scroll_view.smoothScrollTo(ZERO, position)
    }
}
