package app.core.shared.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.injection.android.InjectableFragment

/**
 * An activity that sets its theme, then its content layout, before the subclass's onCreate body
 * runs; injected on creation (ActivityInjectionCallbacks).
 */
abstract class BaseThemedActivity : AppCompatActivity(), InjectableFragment {

    override fun onCreate(savedInstanceState: Bundle?) {
        setupTheme()
        super.onCreate(savedInstanceState)
        setContentView(getContentLayout())
    }

    /** Sets the screen's theme; called before the content view is inflated. */
    open fun setupTheme() {
    }

    abstract fun getContentLayout(): Int
}
