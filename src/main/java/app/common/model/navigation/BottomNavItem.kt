package app.common.model.navigation

/** A tab of the main screen's bottom navigation: its menu item id. */
class BottomNavItem(@JvmField val id: Int)
