/*
 * Shows the screen that says a verification email was sent, with one way out. The
 * return-to-sign-in button logs out through the injected NavigationHelper and then closes this
 * activity.
 */
package com.weldalor.seven.authentication

import android.os.Bundle
import android.widget.Button

import app.extensions.setOnClickAction
import app.ui.util.NavigationHelper

import app.core.shared.base.BaseThemedActivity

import com.weldalor.seven.R

import javax.inject.Inject

class VerificationEmailSentActivity : BaseThemedActivity() {

    @Inject
    lateinit var logoutUtil: NavigationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val returnToSignInButton = findViewById<Button>(R.id.return_to_sign_in)
        // The call order is logout first and then finish, so this screen leaves the back stack
        // after logout has been started.
        returnToSignInButton.setOnClickAction {
            logoutUtil.logout(true)
            finish()
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.acitivty_verification_email_sent
    }


}
