/*
 * Hosts the on-demand events screen by supplying its layout resource.
 */
package com.weldalor.seven.book.digital

import com.weldalor.seven.R
import app.base.BaseActivity

class DigitalEventsActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_on_demand_events
}
