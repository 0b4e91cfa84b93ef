package kotlinx.android.synthetic.main.table_search_form.view

import android.view.View
import com.weldalor.seven.R
import com.weldalor.seven.common.views.FormRowView

// Views of layout/table_search_form.xml, looked up under the view they were inflated into.
val View.venue: FormRowView get() = findViewById<FormRowView>(R.id.venue)
val View.date: FormRowView get() = findViewById<FormRowView>(R.id.date)
val View.time: FormRowView get() = findViewById<FormRowView>(R.id.time)
