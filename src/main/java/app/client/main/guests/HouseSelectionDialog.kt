package app.client.main.guests

import app.guests.CoreActivity

/** The house picker the guest list form opens (the tabbed CoreActivity picker). */
class HouseSelectionDialog : CoreActivity() {
    companion object {
        const val EXTRA_IS_BOOK_A_TABLE = CoreActivity.EXTRA_IS_BOOK_A_TABLE
        const val EXTRA_SELECTED_HOUSE_ID = CoreActivity.EXTRA_SELECTED_HOUSE_ID
    }
}
