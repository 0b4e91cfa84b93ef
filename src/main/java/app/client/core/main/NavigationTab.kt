package app.client.core.main

/** The main screen's NavigationTab under the package the account menu imports it from. */
typealias NavigationTab = app.navigation.NavigationTab
