package com.weldalor.seven.perks.landing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.discover.perks.PerksFragment

/**
 * The perks on a screen of their own (the account menu's perks entry): the discover tab's perks
 * page, with its city filter and details.
 */
class PerksLandingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, PerksFragment()).commit()
        }
    }
}
