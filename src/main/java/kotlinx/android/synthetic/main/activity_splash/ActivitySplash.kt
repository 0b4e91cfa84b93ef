package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.Button
import android.widget.ViewSwitcher
import com.weldalor.seven.R

// Views of layout/activity_splash.xml, looked up in the activity.
val Activity.view_switcher: ViewSwitcher get() = findViewById(R.id.view_switcher)
val Activity.reload_button: Button get() = findViewById(R.id.reload_button)
