package app.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog unless one with the same tag is already shown or the manager has saved its
 * state (showing then would throw).
 */
fun DialogFragment.showSafe(manager: FragmentManager, tag: String) {
    if (!manager.isStateSaved && manager.findFragmentByTag(tag) == null) {
        show(manager, tag)
    }
}

/**
 * Tells whoever listens for [requestKey] on the parent fragment manager that this fragment is done.
 */
fun Fragment.sendResult(requestKey: String) {
    parentFragmentManager.setFragmentResult(requestKey, Bundle())
}
