package app.common

/**
 * A main-screen page that can scroll its content back to a position (bottom navigation and tab
 * reselects scroll to the top).
 */
interface HouseNotesFragment : app.client.main.ui.Scrollable {
    override fun scrollToPosition(position: Int)
}
