/*
 * Defines the row types of the guest list form list. Each row supplies a key, and the header rows
 * and the form row use their own class as the key. So every instance of one of those types shares
 * a single key whatever its content, while guest rows are keyed by invite id.
 */
package app.guests

import androidx.annotation.StringRes
import app.base.ListItem

sealed class GuestListFormListItem : ListItem {
    data class FormHeaderItem(@StringRes val label: Int, val expanded: Boolean) :
        GuestListFormListItem() {
        override val key: Any
            get() = FormHeaderItem::class.java
    }

    data class GuestItem(
        val inviteId: String,
        val guestName: String,
        val status: InvitationStatus?,
        val showStatus: Boolean
    ) : GuestListFormListItem() {
        /**
         * Two guests with the same invite id would produce equal keys.
         */
        override val key: Any
            get() = inviteId
    }

    data class GuestsHeaderItem(@StringRes val text: Int) : GuestListFormListItem() {
        override val key: Any
            get() = GuestsHeaderItem::class.java
    }

    data class GuestsSubheaderItem(@StringRes val text: Int) : GuestListFormListItem() {
        override val key: Any
            get() = GuestsSubheaderItem::class.java
    }

    /**
     * Bundles the house and date sub-items with the note and whether the note can be edited.
     */
    data class GuestListFormItem(
        val houseItem: GuestListFormHouseItem,
        val dateItem: GuestListFormDateItem,
        val note: String?,
        val isNoteEnabled: Boolean,
    ) : GuestListFormListItem() {
        override val key: Any
            get() = GuestListFormItem::class.java
    }
}
