package app.onboarding.profile

import app.profile.edit.Option
import app.profile.edit.pronouns.Pronoun
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Interest
import java.io.Serializable

/**
 * One field of the member's profile as the edit screen shows and edits it: its title, its value
 * as text, its hint, and the errors the server last gave it (see [errorCodeFields]).
 */
sealed class ProfileField<T>(value: T, private val titleRes: Int) : Serializable {

    /** Setting a value clears the errors the old one had. */
    open var value: T = value
        set(newValue) {
            field = newValue
            errors.clear()
        }

    @JvmField
    val errors: MutableSet<ErrorState> = LinkedHashSet()

    /** The hint of an empty field; -1 for none. */
    open val hintRes: Int? get() = -1

    fun getTitle(strings: StringResolver): String = strings.getString(titleRes)

    open fun getCurrentValue(strings: StringResolver): String = (value as? String).orEmpty()

    open fun getSummary(strings: StringResolver): String? = getCurrentValue(strings)

    open fun hasValue(): Boolean = !(value as? String).isNullOrBlank()

    fun isFilled(): Boolean = hasValue()

    fun setError(error: ErrorState) {
        errors.clear()
        errors.add(error)
    }

    class NameField(value: String?) : ProfileField<String?>(value, R.string.profile_name_label)

    /** Read-only: the member's sign-in address. */
    class EmailField(value: String?) : ProfileField<String?>(value, R.string.profile_email_label)

    class PhoneField(value: String?) : ProfileField<String?>(value, R.string.profile_phone_label) {
        override val hintRes: Int? get() = R.string.profile_phone_hint
    }

    class OccupationField(value: String?) : ProfileField<String?>(value, R.string.profile_occupation_label)

    class IndustryField(value: String?) : ProfileField<String?>(value, R.string.profile_industry_label)

    class CityField(value: String?) : ProfileField<String?>(value, R.string.profile_city_label)

    class BioField(value: String?) : ProfileField<String?>(value, R.string.profile_bio_label)

    class WebsiteField(value: String?) : ProfileField<String?>(value, R.string.profile_website_placeholder)

    class CompanyField(value: String?) : ProfileField<String?>(value, R.string.profile_company_label)

    /** What the member is happy to chat about (up to 200 characters). */
    class AskMeAboutField(value: String?) : ProfileField<String?>(value, R.string.profile_lets_chat_label) {
        override val hintRes: Int? get() = R.string.profile_lets_chat_hint
    }

    /** Up to four pronouns. */
    class PronounList(value: List<Pronoun>) : ProfileField<List<Pronoun>>(value, R.string.profile_pronouns_label) {
        override fun getCurrentValue(strings: StringResolver) = value.joinToString("/") { it.name }
        override fun hasValue() = value.isNotEmpty()
    }

    /** One of [options]; an option with an empty name while none is chosen. */
    class DropdownField(value: Option, titleRes: Int, @JvmField val options: List<Option>) :
        ProfileField<Option>(value, titleRes) {
        override fun getCurrentValue(strings: StringResolver) = value.label
        override fun hasValue() = value.name.isNotEmpty()
    }

    /** The member's interests. */
    class MultipleValuesField(value: List<Interest>?) : ProfileField<List<Interest>?>(value, R.string.profile_interests_label) {
        override fun getCurrentValue(strings: StringResolver) = value.orEmpty().joinToString(", ") { it.name.orEmpty() }
        override fun hasValue() = !value.isNullOrEmpty()
    }

    /** The member's accounts elsewhere, and whether other members see them ([enabled]). */
    class SocialMediaField(@JvmField val accounts: List<SocialAccount>, @JvmField var enabled: Boolean) :
        ProfileField<List<SocialAccount>?>(accounts, R.string.profile_connected_accounts_label) {
        val optIn: Boolean get() = enabled
        override fun getCurrentValue(strings: StringResolver) =
            accounts.mapNotNull { (it.handle ?: it.url)?.takeIf(String::isNotBlank) }.joinToString(", ")
        override fun hasValue() = getCurrentValue(NO_STRINGS).isNotEmpty()
    }

    /** The profile question and the member's answer. */
    class QuestionAnswerItem(value: QuestionAndAnswer?) : ProfileField<QuestionAndAnswer?>(value, R.string.profile_question_label) {
        override fun getCurrentValue(strings: StringResolver) = value?.answer.orEmpty()
        override fun hasValue() = !value?.answer.isNullOrBlank()
    }

    /** Read-only: the date of birth the club holds. */
    class DateOfBirthField(value: String?) : ProfileField<String?>(value, R.string.profile_date_of_birth_label)

    /** Read-only: the membership number. */
    class AccountField(value: String?) : ProfileField<String?>(value, R.string.profile_account_label)

    companion object {
        /** The field each error code of a refused save belongs to. */
        @JvmField
        val errorCodeFields: Map<String, Class<out ProfileField<*>>> = mapOf(
            "INVALID_PHONE_NUMBER" to PhoneField::class.java,
            "OCCUPATION_REQUIRED" to OccupationField::class.java
        )

        private val NO_STRINGS = object : StringResolver {
            override fun getStringArray(resId: Int): Array<String> = emptyArray()
            override fun getString(resId: Int, vararg params: String): String = ""
            override fun getStringOrEmpty(resId: Int?): String = ""
        }
    }
}
