package kotlinx.android.synthetic.main.item_form_row.view

import android.view.View
import android.widget.TextView
import com.weldalor.seven.R

// Views of layout/item_form_row.xml, looked up under the view they were inflated into.
val View.label_tv_unfilled: TextView get() = findViewById<TextView>(R.id.label_tv_unfilled)
val View.label_tv_filled: TextView get() = findViewById<TextView>(R.id.label_tv_filled)
val View.value_tv: TextView get() = findViewById<TextView>(R.id.value_tv)
