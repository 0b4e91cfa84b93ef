package app.client.core.common.ui

/** The alert dialogs' helper under the package the account menu imports it from. */
typealias DialogHelper = app.core.dialogs.DialogHelper
