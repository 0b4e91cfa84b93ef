package app.core.main.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.component.AppComponentImpl
import app.icon.ThemeResolver
import com.weldalor.seven.App

/**
 * An activity that applies its theme (from the member's subscription, through [themeHelper]) and
 * then shows its layout.
 */
abstract class ThemedBaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    open fun applyTheme() {
    }

    /** Picks the theme for the member's subscription. */
    fun themeHelper(): ThemeResolver = (App.appComponent as AppComponentImpl).themeManagerProvider.get()
}
