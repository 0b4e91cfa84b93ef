/*
 * Every access performs a new lookup in the activity's views, so the ids are found only while that
 * layout is shown.
 */
package kotlinx.android.synthetic.main.activity_event_status

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

// Views of layout/activity_event_status.xml, looked up in the activity.
val Activity.event_status_done_button: Button get() = findViewById(R.id.event_status_done_button)
val Activity.event_status_recyclerview: RecyclerView get() = findViewById(R.id.event_status_recyclerview)
