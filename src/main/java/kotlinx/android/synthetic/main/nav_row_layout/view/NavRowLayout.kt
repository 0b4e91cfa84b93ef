package kotlinx.android.synthetic.main.nav_row_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.weldalor.seven.R

// Views of layout/nav_row_layout.xml, looked up under the view they were inflated into.
val View.top_divider: View get() = findViewById<View>(R.id.top_divider)
val View.icon: ImageView get() = findViewById<ImageView>(R.id.icon)
val View.label: TextView get() = findViewById<TextView>(R.id.label)
val View.bottom_divider: View get() = findViewById<View>(R.id.bottom_divider)
