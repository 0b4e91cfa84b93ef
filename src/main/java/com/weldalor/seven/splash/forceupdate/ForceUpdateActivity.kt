/*
 * Shows an update prompt. The primary button runs an OpenStoreAction for the app's package through
 * the current presenter. showStoreLink opens a URL with ACTION_VIEW, and dismiss clears the stored
 * update-required flag.
 */
package com.weldalor.seven.splash.forceupdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.ApplyFiltersAction
import app.base.BaseActivity2
import app.base.BasePresenter
import app.base.mvp.Presenter
import app.di.component.AppComponentImpl
import app.update.prompt.DismissOnFinishAction
import app.update.prompt.OpenStoreAction
import app.update.prompt.UpdatePromptView
import com.weldalor.seven.App
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.activity_force_update.*

class ForceUpdateActivity : BaseActivity2(), UpdatePromptView {
    override fun showStoreLink(url: String) {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun getPresenter(): Presenter<*> {
        return DismissOnFinishAction()
    }

    // Writes false to the update-required preference through the app component's preferences
    // manager.
    override fun dismiss() {
        (App.appComponent as AppComponentImpl).preferencesManager().setUpdateRequired(false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        force_update_view.setOnPrimaryButtonClickListener {
            // The cast holds only while currentPresenter is a DismissOnFinishAction, the type
            // createPresenter returns.
            val presenter: BasePresenter<*> = currentPresenter as DismissOnFinishAction
            presenter.execute(ApplyFiltersAction(presenter, OpenStoreAction("com.weldalor.seven")))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_force_update
    }

    override fun createPresenter(): BasePresenter<*> {
        return DismissOnFinishAction()
    }
}
