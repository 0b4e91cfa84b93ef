package app.onboarding.profile

import app.profile.edit.Industry
import app.profile.edit.pronouns.Pronoun
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Interest

/**
 * One field of a member's profile (ProfileItemFactory builds them from the profile and account;
 * the prefilled-profile review and ProfileMapper read them back). Each kind keeps its value in
 * `value`; the label names the field and the display value is the value as a row shows it.
 */
sealed class ProfileField<T>(private val labelRes: Int) {

    /** The value as it stands now. */
    protected abstract fun current(): T?

    fun getLabel(strings: StringResolver): String = strings.getString(labelRes)

    open fun getDisplayValue(strings: StringResolver): String = current()?.toString().orEmpty()

    /** Whether the field holds a value (a blank text or an empty list holds none). */
    fun isFilled(): Boolean = when (val value = current()) {
        null -> false
        is CharSequence -> value.isNotBlank()
        is Collection<*> -> value.isNotEmpty()
        else -> true
    }

    class QuestionAnswerItem(@JvmField var value: QuestionAndAnswer?) : ProfileField<QuestionAndAnswer>(R.string.profile_field_bio) {
        override fun current() = value
        override fun getDisplayValue(strings: StringResolver) = value?.answer.orEmpty()
    }

    class CityField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_city) {
        override fun current() = value
    }

    class AddressField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_address) {
        override fun current() = value
    }

    class NameField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_name) {
        override fun current() = value
    }

    /** The industry, picked from a list. */
    class DropdownField(@JvmField var selectedValue: Industry?) : ProfileField<Industry>(R.string.profile_field_industry) {
        val value: Industry? get() = selectedValue
        override fun current() = selectedValue
        override fun getDisplayValue(strings: StringResolver) = selectedValue?.name.orEmpty()
    }

    class MultipleValuesField(@JvmField var value: List<Interest>?) : ProfileField<List<Interest>>(R.string.profile_field_interests) {
        override fun current() = value
        override fun getDisplayValue(strings: StringResolver) = value.orEmpty().mapNotNull { it.name }.joinToString(", ")
    }

    class SocialMediaField(@JvmField var value: List<SocialAccount>?, @JvmField var optIn: Boolean) :
        ProfileField<List<SocialAccount>>(R.string.profile_field_socials) {
        override fun current() = value?.filter { !it.url.isNullOrBlank() }
        override fun getDisplayValue(strings: StringResolver) = current().orEmpty().joinToString(", ") { it.handle ?: it.url.orEmpty() }
    }

    /** A free text field (the occupation is one). */
    abstract class TextField(labelRes: Int, @JvmField var value: String?) : ProfileField<String>(labelRes) {
        override fun current() = value
    }

    class OccupationField(value: String?) : TextField(R.string.profile_occupation_label, value)

    class DateOfBirthField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_date_of_birth) {
        override fun current() = value
    }

    class AskMeAboutField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_ask_me_about) {
        override fun current() = value
    }

    class PhoneField(@JvmField var value: String?) : ProfileField<String>(R.string.profile_field_phone) {
        override fun current() = value
    }

    class PronounList(@JvmField var value: List<Pronoun>) : ProfileField<List<Pronoun>>(R.string.profile_field_pronouns) {
        override fun current() = value
        override fun getDisplayValue(strings: StringResolver) = value.joinToString("/") { it.name.lowercase() }
    }
}
