/*
 * Each property repeats findViewById on the activity when read and keeps nothing, so it reflects
 * the current content view.
 */
package kotlinx.android.synthetic.main.activity_verify_account

import android.app.Activity
import android.widget.Button
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView

// Views of layout/activity_verify_account.xml, looked up in the activity.
val Activity.activity_verify_account_loading_view: LoadingView get() = findViewById<LoadingView>(R.id.activity_verify_account_loading_view)
/**
 * Typed as Button, so the view under this id must be a Button or a subclass of it.
 */
val Activity.resend_verification_link: Button get() = findViewById<Button>(R.id.resend_verification_link)
val Activity.return_to_sign_in: Button get() = findViewById<Button>(R.id.return_to_sign_in)
