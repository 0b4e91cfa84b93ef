package app.extensions

import android.content.res.Resources
import app.onboarding.profile.ErrorState

/** The messages of a field's errors, one a line (an error without a message shows its code). */
fun Collection<ErrorState>.errorText(resources: Resources): String =
    joinToString("\n") { error -> error.messageRes?.let(resources::getString) ?: error.errorCode.orEmpty() }
