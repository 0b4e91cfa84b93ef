package kotlinx.android.synthetic.main.component_overflow_view.view

import android.view.View
import android.widget.LinearLayout
import com.weldalor.seven.R

// Views of layout/component_overflow_view.xml, looked up under the view they were inflated into.
val View.overflow_container: LinearLayout get() = findViewById<LinearLayout>(R.id.overflow_container)
