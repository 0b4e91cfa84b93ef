package kotlinx.android.synthetic.main.activity_force_update

import android.app.Activity
import com.weldalor.seven.R
import com.weldalor.seven.splash.forceupdate.ForceUpdateView

// Views of layout/activity_force_update.xml, looked up in the activity.
val Activity.force_update_view: ForceUpdateView get() = findViewById<ForceUpdateView>(R.id.force_update_view)
