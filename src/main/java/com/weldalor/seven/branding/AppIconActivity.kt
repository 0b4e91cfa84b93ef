package com.weldalor.seven.branding

import app.core.main.base.ThemedBaseActivity
import com.weldalor.seven.R

class AppIconActivity : ThemedBaseActivity() {
    override fun getLayoutId() = R.layout.activity_app_icon
    /**
     * The theme resource is picked at runtime by themeHelper().
     */
    override fun applyTheme() = setTheme(themeHelper().getTheme())
}
