/*
 * Runs a splash screen backed by an ImageLoader view model. onCreate sets the resolved theme,
 * inflates the layout, wires the reload button and advances the view switcher. It then passes two
 * observers to the view model's live data and only after that hands over the launching intent. The
 * lateinit fields must be assigned before onCreate runs, or reading them throws.
 */
package com.weldalor.seven.splash

import android.os.Bundle
import app.injection.android.InjectableFragment
import app.icon.ThemeResolver
import app.splash.ImageLoader
import app.splash.ReloadClickListener
import app.splash.SplashErrorStateObserver
import app.splash.SplashIntentObserver
import com.weldalor.seven.R
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.DispatchingAndroidInjector
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.activity_splash.*

class SplashActivity : AppCompatActivity(), InjectableFragment, HasAndroidInjector {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var themeManager: ThemeResolver
    // Built on first access through viewModelFactory, so the factory must be set by then; later
    // reads return the same instance.
    val viewModel: ImageLoader by lazy { ViewModelProvider(this, viewModelFactory).get(ImageLoader::class.java) }


    fun showNextViewIfNotError() {
        if (view_switcher.nextView.id != R.id.error_state) {
            view_switcher.showNext()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView so the inflated views pick up the theme.
        setTheme(themeManager.getTheme())
        setContentView(R.layout.activity_splash)

        reload_button.setOnClickListener(ReloadClickListener(this))

        showNextViewIfNotError()
        viewModel.intentLiveData.f(this, SplashIntentObserver(this))
        viewModel.errorStateLiveData.f(this, SplashErrorStateObserver(this))
        viewModel.onIntent(this, intent)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
