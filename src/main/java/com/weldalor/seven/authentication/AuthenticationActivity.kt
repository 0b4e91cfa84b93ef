/*
 * Sets up the authentication screen. setupTheme gives the base class the BaseTheme style,
 * getContentLayout gives it the layout, and onCreate marks the window secure.
 */
package com.weldalor.seven.authentication

import android.os.Bundle
import android.view.WindowManager

import com.weldalor.seven.R

import app.core.shared.base.BaseThemedActivity

class AuthenticationActivity : BaseThemedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and keeps the window's contents off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun setupTheme() {
        setTheme(R.style.BaseTheme)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_authentication
    }
}
