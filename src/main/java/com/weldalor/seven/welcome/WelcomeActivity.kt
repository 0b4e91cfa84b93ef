package com.weldalor.seven.welcome

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.injection.android.InjectableFragment
import app.welcome.StartActivityObserver
import app.welcome.WelcomeSignInClickListener
import app.welcome.WelcomeViewModel
import com.weldalor.seven.R

/** The first screen of a signed-out member: "Sign in" opens the sign-in form. */
class WelcomeActivity : AppCompatActivity(), InjectableFragment {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: WelcomeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(WelcomeViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        findViewById<Button>(R.id.welcome_sign_in).setOnClickListener(WelcomeSignInClickListener(this))
        viewModel.startIntent.f(this, StartActivityObserver(this))
        // The screen name the view model sends on setup is logged as this screen.
        viewModel.events.f(this, Observer { name -> viewModel.trackScreenView(this, name) })
        viewModel.onSetup()
    }
}
