/*
 * Handles a profile image upload's result as an RxJava consumer. On success it stores the returned
 * Profile's image URL, puts the profile into the cached account and dispatches a filters action.
 * On error it tracks the error's text, and it ignores any other value.
 */
package app.profile.crop.preview

import com.weldalor.seven.network.core.models.Profile
import app.analytics.tracking.events.ErrorMessage
import app.analytics.tracking.events.ErrorReporter
import app.base.ApplyFiltersAction
import app.core.result.Result
import io.reactivex.functions.Consumer
import moe.banana.jsonapi2.HasOne

class CropPreviewEventHandler(val presenter: ImageUploadPresenter) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is Result.Value<*> -> {
                presenter.analyticsManager.track(
                    ErrorReporter
                )

                // This cast is unchecked, so a Value holding anything but a Profile throws
                // ClassCastException here, before the cached account is changed.
                presenter.userManager.setProfileImageUrl((result.value as Profile).imageUrl)
                // Swap the uploaded profile into the cached account, if one is loaded
                val accountInteractor = presenter.accountInteractor
                accountInteractor.account =
                    accountInteractor.account?.copy(profile = HasOne(result.value as Profile))
                val yesHandler = UserAvatarCallback(presenter)
                // The action is dispatched last, so it runs after both the stored URL and the
                // cached account hold the new profile.
                presenter.dispatch(ApplyFiltersAction(presenter, yesHandler))
            }
            is Result.Error<*> -> {
                presenter.analyticsManager.track(
                    ErrorMessage(result.error.toString())
                )
            }
        }
    }
}
