package app.greeting

import com.weldalor.seven.R
import java.util.Locale

/** A greeting's title (a string resource) and the emoji shown beside it, if any. */
class GreetingText(@JvmField val titleRes: Int, @JvmField val emoji: Int?)

/** The greeting titles of one language by time of day: morning before 12, afternoon before 18, then evening. */
class GreetingTemplates(private val morningRes: Int, private val afternoonRes: Int, private val eveningRes: Int) {
    fun forHour(hour: Int): GreetingText = GreetingText(
        when {
            hour < 12 -> morningRes
            hour < 18 -> afternoonRes
            else -> eveningRes
        },
        null
    )
}

/**
 * The houses with a greeting of their own, by venue id, each in the house's language where the
 * member's locale has one and in its default templates otherwise.
 */
enum class Greeting(
    @JvmField val defaultTemplates: GreetingTemplates,
    @JvmField val localizedTemplates: Map<Locale, GreetingTemplates> = emptyMap()
) {
    LONDON(ENGLISH), SHOREDITCH(ENGLISH), KREUZBERG(ENGLISH), BERLIN(ENGLISH), WORKS(ENGLISH), KITCHEN(ENGLISH), STUDIO(ENGLISH);

    companion object
}

private val ENGLISH get() = GreetingTemplates(R.string.good_morning_english_label, R.string.good_afternoon_english_label, R.string.good_evening_english_label)
