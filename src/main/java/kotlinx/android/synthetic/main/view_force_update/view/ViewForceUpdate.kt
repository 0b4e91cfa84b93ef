package kotlinx.android.synthetic.main.view_force_update.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.weldalor.seven.R

// Views of layout/view_force_update.xml, looked up under the view they were inflated into.
val View.title: TextView get() = findViewById<TextView>(R.id.title)
val View.description: TextView get() = findViewById<TextView>(R.id.description)
val View.primary_button: Button get() = findViewById<Button>(R.id.primary_button)
val View.logo: ImageView get() = findViewById<ImageView>(R.id.logo)
