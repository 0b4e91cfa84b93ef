package app.navigation

/** A main-screen destination a screen asks the main screen to open (the account menu's events link). */
enum class NavigationTab {
    EVENTS
}
