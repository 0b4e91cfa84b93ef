/*
 * Each property calls requireView() and findViewById anew, so it throws IllegalStateException
 * while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_discover

import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.weldalor.seven.R

// Views of layout/fragment_discover.xml, looked up in the fragment's view.
val Fragment.view_pager: ViewPager2 get() = requireView().findViewById(R.id.view_pager)
val Fragment.tab_layout: TabLayout get() = requireView().findViewById(R.id.tab_layout)
val Fragment.filter: ImageButton get() = requireView().findViewById(R.id.filter)
