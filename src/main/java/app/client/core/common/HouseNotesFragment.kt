package app.client.core.common

/** The main screen's scrollable page under the package the account menu imports it from. */
typealias HouseNotesFragment = app.common.HouseNotesFragment
