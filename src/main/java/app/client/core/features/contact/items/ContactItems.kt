package app.client.core.features.contact.items

import app.enquiry.EnquiryType

/** One part of the contact form (MoreContactActivity), in the order EnquiryPresenter lists them. */
sealed class ContactItem

/** The form's title. */
class ContactHeaderItem : ContactItem()

/** What the form is for. */
class ContactIntroItem : ContactItem()

/** How else to reach the club (the contact support text); shown to members without an active subscription. */
class ContactFooterItem : ContactItem()

/** A dropdown of [type]'s options, with the one chosen ([selectedIndex]) or none yet. */
class EnquiryDropdownItem(val type: EnquiryType, val selectedIndex: Int?) : ContactItem() {
    /** Bit 2 of [mask] leaves the selection at its default, none. */
    constructor(type: EnquiryType, selectedIndex: Int?, mask: Int) : this(type, if (mask and 2 != 0) null else selectedIndex)
}

/** The member's message, under the notes ([messages], string resources) of the chosen option. */
class EnquiryMessagesItem(val message: String?, val messages: List<Int>?) : ContactItem() {
    /** Bit 1 of [mask] leaves the message at its default, none. */
    constructor(message: String?, messages: List<Int>?, mask: Int) : this(if (mask and 1 != 0) null else message, messages)
}
