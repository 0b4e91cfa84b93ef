package com.weldalor.seven.zentevo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.discover.notes.ZenteVoFragment
import app.extensions.setOnClickAction
import app.injection.android.InjectableFragment
import app.ixrotec.CloseClickHandler
import app.ixrotec.ScrollToTopClickListener
import com.weldalor.seven.R

/**
 * The house notes on a screen of their own: the notes page (ZenteVoFragment) under a title that
 * scrolls it back to the top, and a close button.
 */
class ZenteVoActivity : AppCompatActivity(), InjectableFragment {

    /** Closes the screen ([Closer.a]). */
    @JvmField
    val u_3 = Closer()

    inner class Closer {
        fun a() = finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_notes)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.house_notes_fragment, ZenteVoFragment()).commit()
        }
        findViewById<android.view.View>(R.id.house_notes_close).setOnClickAction { CloseClickHandler(this).invoke(it) }
        findViewById<android.view.View>(R.id.house_notes_title).setOnClickListener(ScrollToTopClickListener(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun createIntent(context: Context): Intent = Intent(context, ZenteVoActivity::class.java)
    }
}
