/*
 * Base bottom sheet for sending a connect request. It owns a ConnectRequestViewModel made from its
 * arguments and gives subclasses helpers to send the request, show loading and error dialogs, and
 * close with a result. The loading dialog is a child fragment found by a fixed tag, so the Idle
 * state can dismiss the same dialog that Loading showed.
 */
package app.connect.viewmodel

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.base.ErrorDialogFragment
import app.base.LoadingDialogFragment
import app.base.bindErrorState
import app.base.sendResult
import app.extensions.showDialog
import app.base2.ErrorStateHost
import app.base2.LoadingHost
import app.base2.UiState
import app.injection.android.InjectableFragment
import app.profile.item.ProfileItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ConnectRequestSheet : BottomSheetDialogFragment()
    , InjectableFragment
    , LoadingHost
    , ErrorStateHost {

    lateinit var assistedFactory: ConnectRequestViewModel.ConnectRequestViewModelFactory

    private val connectRequestViewModel: ConnectRequestViewModel by viewModels {
        ConnectSavedStateFactory(this, arguments ?: Bundle(), this)
    }

    override fun getViewModel(): ConnectRequestViewModel = connectRequestViewModel

    val profile: ProfileItem by lazy {
        arguments?.getParcelable("profile") ?: ProfileItem()
    }

    fun sendRequest() {
        // Always sends an empty message; the outcome comes back through the view model's state,
        // error channel and success event.
        viewModel.sendConnectRequest("")
    }

    fun observeErrorState(owner: LifecycleOwner, onError: () -> Unit) {
        // Delegates to the shared bindErrorState extension and passes onError through unchanged.
        bindErrorState(owner, onError)
    }

    fun onLoadingStateChanged(state: UiState) {
        // Loading shows the loading dialog and Idle dismisses it by the same tag; other states
        // leave it unchanged.
        if (state == UiState.Loading) {
            LoadingDialogFragment().showDialog(childFragmentManager, "loading_dialog_fragment")
        } else if (state == UiState.Idle) {
            (childFragmentManager.findFragmentByTag("loading_dialog_fragment") as? DialogFragment)?.dismiss()
        }
    }

    fun showErrorDialog() {
        ErrorDialogFragment().showDialog(childFragmentManager, "error_dialog_fragment")
    }

    fun dismissWithResult(requestCode: String) {
        // The result is sent under requestCode before the sheet is closed.
        sendResult(requestCode)
        dismiss()
    }
}
