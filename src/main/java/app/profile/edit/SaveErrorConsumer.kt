/*
 * Handles the outcome of a profile save. On an error it logs a failure event, then walks the error
 * codes in order and sets an ErrorState on the matching field. It posts each item's index so that
 * row redraws. Results that are not errors are ignored.
 */
package app.profile.edit

import app.base.error.ErrorCodeMapping
import app.network.error.State
import app.core.result.Result
import app.onboarding.profile.ErrorState
import app.onboarding.profile.ProfileField
import app.analytics.AnalyticsManager.Companion.AnalyticsEvent
import io.reactivex.functions.Consumer

class SaveErrorConsumer(private val owner: EditProfileViewModel) : Consumer<Result<*, *>> {
    override fun accept(result: Result<*, *>?) {
        if (result is Result.Error<*>) {
            owner.analyticsManager.logEvent(AnalyticsEvent.SaveProfileFail)
            val errorOrder = (result.error as? State.ErrorState)?.errorCodes ?: return
            val list = owner.profileAdapterItems.value ?: return

            // The loop stops at the first code that has no mapped field class or no matching item.
            // Any codes after that point are not shown.
            for (errorCode in errorOrder) {
                val fieldClass =
                    ProfileField.errorCodeFields[errorCode]
                        ?: break
                val matchingItem =
                    owner.findFieldItem(list, fieldClass)
                        ?: break
                matchingItem.field.setError(
                    ErrorState(ErrorCodeMapping.errorCodes[errorCode], errorCode)
                )
                owner.itemChanged.postValue(EditProfileViewModel.Change(list.indexOf(matchingItem)))
            }
        }
    }
}
