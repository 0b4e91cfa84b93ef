/*
 * Routes an action request to the view model according to the type of its relationship. A
 * completed relationship becomes an action result that holds a profile item built from the
 * request. An idle relationship is posted as a navigation event. A singleton relationship starts
 * the actions coroutine in the view model's scope. Because it is a no-argument function type, it
 * can be passed around as a plain callback.
 */
package app.connect.trafficlights.actions

import androidx.lifecycle.viewModelScope
import app.connect.ActionRequest
import app.onboarding.profile.CompleteState
import app.onboarding.profile.IdleState
import app.onboarding.profile.SingletonParcelable
import app.profile.item.ProfileItem
import kotlinx.coroutines.launch

class ResultDispatcher(
    private val model: ActionRequest,
    private val viewModel: ActionsViewModel
) : () -> Unit {
    override fun invoke() {
        // A relationship of any other type matches no branch and does nothing.
        when (model.relationship) {
            is CompleteState -> with(viewModel){
                actionEvents.value = ActionsViewModel.ActionResult(
                    result =
                        ProfileItem(
                            connectionId = model.connectionId,
                            status = model.status(),
                            id = model.itemId,
                            firstName = model.firstName,
                            lastName = model.lastName,
                            occupation = model.occupation
                        ),
                    callback = ActionRequestCallback(viewModel, model)
                )
            }
            is IdleState -> viewModel.navigationEvents.postValue(model)
            is SingletonParcelable -> {
                viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                    ActionsCoroutine(model, viewModel)
                }
            }
        }
    }
}
