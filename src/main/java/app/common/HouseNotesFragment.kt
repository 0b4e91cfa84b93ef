package app.common

/**
 * A main-screen page that can scroll its content back to a position (bottom navigation and tab
 * reselects scroll to the top).
 */
interface HouseNotesFragment {
    fun scrollToPosition(position: Int)
}
