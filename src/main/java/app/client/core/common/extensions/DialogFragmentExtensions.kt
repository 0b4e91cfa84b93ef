package app.client.core.common.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.extensions.showDialog

/** showDialog under the name the account menu calls it by. */
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) = showDialog(manager, tag)
