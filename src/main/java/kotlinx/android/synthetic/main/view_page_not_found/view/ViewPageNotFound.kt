package kotlinx.android.synthetic.main.view_page_not_found.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.weldalor.seven.R

// Views of layout/view_page_not_found.xml, looked up under the view they were inflated into.
val View.title: TextView get() = findViewById<TextView>(R.id.title)
val View.supporting: TextView get() = findViewById<TextView>(R.id.supporting)
val View.go_back_btn: Button get() = findViewById<Button>(R.id.go_back_btn)
