package kotlinx.android.synthetic.main.fragment_studio_spaces

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.weldalor.seven.R

// Views of layout/fragment_studio_spaces.xml, looked up in the fragment's view.
val Fragment.scroll_view: NestedScrollView get() = requireView().findViewById(R.id.scroll_view)
