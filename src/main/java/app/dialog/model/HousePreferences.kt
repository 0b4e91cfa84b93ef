/*
 * Holds house preference values. At construction, lifestyle and otherInfo are merged into
 * normalizedOptions, and timestamp starts at a date shared by all instances.
 */
package app.dialog.model

import app.extensions.toDefaultDate
import java.util.Calendar
import java.util.Date

internal class HousePreferences(
    lifestyle: String? = null,
    otherInfo: List<String>? = null
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var date: Date

    /** The event categories chosen for the kind of event asked for (HousePreferencesPresenter). */
    @JvmField
    var selectedOptions: List<String>? = null

    lateinit var items: List<String>

    var options: List<String> = emptyList()

    var timestamp: Date = defaultDate
    set(value) {
        field = value
    }

    @JvmField
    var normalizedOptions = run {
        val temp = ArrayList<String>().apply {
            lifestyle?.let { add(it) }
            otherInfo?.let { addAll(it) }
        }.toList()

        if (temp.isEmpty()) null else temp
    }

    companion object {
        /**
         * Built once, on first access, and then shared.
         */
        val defaultDate: Date by lazy {
            Calendar.getInstance().toDefaultDate(true)
        }
    }
}
