package kotlinx.android.synthetic.main.view_force_update

import android.app.Activity
import android.widget.Button
import com.weldalor.seven.R

// Views of layout/view_force_update.xml, looked up in an activity that shows it.
val Activity.primary_button: Button get() = findViewById<Button>(R.id.primary_button)
