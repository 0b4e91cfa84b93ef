/*
 * Each read repeats findViewById on the activity and caches nothing, so it only finds views once
 * that layout is the content.
 */
package kotlinx.android.synthetic.main.activity_booking_success

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.R

// Views of layout/activity_booking_success.xml, looked up in the activity.
val Activity.done_button: Button get() = findViewById(R.id.done_button)
val Activity.booking_success_recyclerview: RecyclerView get() = findViewById(R.id.booking_success_recyclerview)
