package app.event.model

import com.weldalor.seven.R

/**
 * The kinds of event the club runs, each with the server's event_type value (info.apiName) and
 * the word the app shows for it (nameRes). The explore tab lists each of the first four on its own.
 */
enum class EventType(@JvmField val info: Info, @JvmField val nameRes: Int) {
    MEMBER_EVENT(Info("MEMBER_EVENT"), R.string.event_type_member_event),
    CINEMA_EVENT(Info("CINEMA_EVENT"), R.string.event_type_cinema_event),
    FITNESS_EVENT(Info("FITNESS_EVENT"), R.string.event_type_fitness_event),
    HOUSE_VISIT(Info("HOUSE_VISIT"), R.string.event_type_house_visit),
    INDUCTION(Info("INDUCTION"), R.string.event_type_induction);

    class Info(@JvmField val apiName: String) {
        /** The api name, as the booking options read it (apiType.value). */
        val value: String get() = apiName

        /** The api name, as the event details screen reads it (category.typeName). */
        @JvmField val typeName: String = apiName
    }

    val apiType: Info get() = info

    @JvmField val category: Info = info

    /** The event_type value lists ask for. */
    val type: String get() = info.apiName

    fun isCinema(): Boolean = this == CINEMA_EVENT

    fun isFitness(): Boolean = this == FITNESS_EVENT

    /** Members may bring guests to member events and screenings. */
    fun supportsGuests(): Boolean = this == MEMBER_EVENT || this == CINEMA_EVENT

    companion object {
        /** The names screenings and member events go by in the booking options. */
        @JvmField val SOHO_CINEMA = CINEMA_EVENT
        @JvmField val EVENT = MEMBER_EVENT

        /** The type whose api name matches value, ignoring case; MEMBER_EVENT for any other. */
        @JvmStatic
        fun fromValue(value: String?): EventType =
            values().firstOrNull { it.info.apiName.equals(value, ignoreCase = true) } ?: MEMBER_EVENT
    }
}
