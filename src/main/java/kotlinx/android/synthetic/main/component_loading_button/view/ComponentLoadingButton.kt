package kotlinx.android.synthetic.main.component_loading_button.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import com.weldalor.seven.R

// Views of layout/component_loading_button.xml, looked up under the view they were inflated into.
val View.button: Button get() = findViewById<Button>(R.id.button)
val View.loading_spinner: ProgressBar get() = findViewById<ProgressBar>(R.id.loading_spinner)
