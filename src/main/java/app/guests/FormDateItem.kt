package app.guests

import androidx.annotation.StringRes

/** The date row of a guest list form: its label, the date as shown, and whether it can be changed. */
data class FormDateItem(@StringRes val label: Int, val value: String, val enabled: Boolean)

/** The date row under the name the guest list details rows use. */
typealias GuestListFormDateItem = FormDateItem
