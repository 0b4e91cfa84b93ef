package app.onboarding.util

/** The empty TextWatcher under the name the text input sheet imports. */
typealias TextWatcherAdapter = app.common.text.TextWatcherAdapter
