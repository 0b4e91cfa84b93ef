package app.onboarding.profile

import app.profile.edit.pronouns.Pronoun
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Interest
import java.io.Serializable

/**
 * One field of a member's profile: ProfileItemFactory builds them for the prefilled-profile review,
 * EditProfileViewModel for the edit screen, and ProfileMapper reads them back into the profile.
 * Each kind keeps its value in `value` (the industry in `selectedValue`, the accounts in `accounts`);
 * the errors are those the server last gave the field (see [errorCodeFields]).
 */
sealed class ProfileField<T>(private val titleRes: Int) : Serializable {

    @JvmField
    val errors: MutableSet<ErrorState> = LinkedHashSet()

    abstract fun getValue(): T?

    abstract fun setValue(value: T)

    /** The hint of an empty field; -1 for none. */
    open val hintRes: Int? get() = -1

    fun getTitle(strings: StringResolver): String = strings.getString(titleRes)

    fun getLabel(strings: StringResolver): String = getTitle(strings)

    /** The value as a row shows it. */
    open fun getCurrentValue(strings: StringResolver): String = getValue()?.toString().orEmpty()

    fun getDisplayValue(strings: StringResolver): String = getCurrentValue(strings)

    fun getSummary(strings: StringResolver): String = getCurrentValue(strings)

    /** Whether the field holds a value (a blank text or an empty list holds none). */
    open fun hasValue(): Boolean = when (val value = getValue()) {
        null -> false
        is CharSequence -> value.isNotBlank()
        is Collection<*> -> value.isNotEmpty()
        else -> true
    }

    fun isFilled(): Boolean = hasValue()

    /** [hasValue], as the profile page reads it. */
    val hasValue: Boolean get() = hasValue()

    fun displayValue(strings: StringResolver): String = getCurrentValue(strings)

    fun getValue(strings: StringResolver): String = getCurrentValue(strings)

    /**
     * The field's place when a profile lists its fields: occupation, industry, city, about, then
     * the rest (FirstKeyComparator, SecondKeyComparator).
     */
    fun getSortKey(): Int = when (this) {
        is Occupation -> 0
        is Industry -> 1
        is City -> 2
        is About -> 3
        else -> 4
    }

    /** The field's place on the profile page (ThirdKeyComparator): as [getSortKey]. */
    fun getTertiaryKey(): Int = getSortKey()

    /** The kinds the profile page shows. */
    interface Occupation
    interface Industry
    interface City
    interface About

    fun setError(error: ErrorState) {
        errors.clear()
        errors.add(error)
    }

    /** A field that keeps its value as it is given (every kind but the industry and the accounts). */
    sealed class Held<T>(@JvmField var value: T, titleRes: Int) : ProfileField<T>(titleRes) {
        override fun getValue(): T = value
        override fun setValue(value: T) {
            this.value = value
        }
    }

    class NameField(value: String?) : Held<String?>(value, R.string.profile_name_label)

    /** Read-only: the member's sign-in address. */
    class EmailField(value: String?) : Held<String?>(value, R.string.profile_email_label)

    class PhoneField(value: String?) : Held<String?>(value, R.string.profile_phone_label) {
        override val hintRes: Int? get() = R.string.profile_phone_hint
    }

    class OccupationField(value: String?) : Held<String?>(value, R.string.profile_occupation_label), Occupation

    class IndustryField(value: String?) : Held<String?>(value, R.string.profile_industry_label)

    class CityField(value: String?) : Held<String?>(value, R.string.profile_city_label), City

    class BioField(value: String?) : Held<String?>(value, R.string.profile_bio_label)

    class WebsiteField(value: String?) : Held<String?>(value, R.string.profile_website_placeholder)

    class CompanyField(value: String?) : Held<String?>(value, R.string.profile_company_label)

    /** What the member is happy to chat about (up to 200 characters). */
    class AskMeAboutField(value: String?) : Held<String?>(value, R.string.profile_lets_chat_label) {
        override val hintRes: Int? get() = R.string.profile_lets_chat_hint
    }

    class PronounList(value: List<Pronoun>) : Held<List<Pronoun>>(value, R.string.profile_pronouns_label) {
        override fun getCurrentValue(strings: StringResolver) = value.joinToString("/") { it.name.lowercase() }
    }

    /** The member's interests. */
    class MultipleValuesField(value: List<Interest>?) : Held<List<Interest>?>(value, R.string.profile_interests_label) {
        override fun getCurrentValue(strings: StringResolver) = value.orEmpty().mapNotNull { it.name }.joinToString(", ")
    }

    /** The profile question and the member's answer. */
    class QuestionAnswerItem(value: QuestionAndAnswer?) : Held<QuestionAndAnswer?>(value, R.string.profile_question_label), About {
        override fun getCurrentValue(strings: StringResolver) = value?.answer.orEmpty()
    }

    /** Read-only: the date of birth the club holds. */
    class DateOfBirthField(value: String?) : Held<String?>(value, R.string.profile_date_of_birth_label)

    /** Read-only: a detail of the member's account that the club holds (the address). */
    abstract class AccountField(value: String?, titleRes: Int) : Held<String?>(value, titleRes)

    class AddressField(value: String?) : AccountField(value, R.string.profile_field_address)

    /** The industry, one of a list; null while none is chosen. */
    class DropdownField(@JvmField var selectedValue: app.profile.edit.Industry?) :
        ProfileField<app.profile.edit.Industry>(R.string.profile_industry_label), Industry {
        val value: app.profile.edit.Industry? @JvmName("industry") get() = selectedValue
        override fun getValue() = selectedValue
        override fun setValue(value: app.profile.edit.Industry) {
            selectedValue = value
        }
        override fun getCurrentValue(strings: StringResolver) = selectedValue?.name.orEmpty()
    }

    /** The member's accounts elsewhere, and whether other members see them ([enabled]). */
    class SocialMediaField(@JvmField var accounts: List<SocialAccount>, @JvmField var enabled: Boolean) :
        ProfileField<List<SocialAccount>>(R.string.profile_connected_accounts_label) {
        val value: List<SocialAccount> @JvmName("links") get() = accounts
        val optIn: Boolean get() = enabled
        override fun getValue() = accounts
        override fun setValue(value: List<SocialAccount>) {
            accounts = value
        }
        override fun getCurrentValue(strings: StringResolver) =
            accounts.mapNotNull { (it.handle ?: it.url)?.takeIf(String::isNotBlank) }.joinToString(", ")
        override fun hasValue() = accounts.any { !(it.handle ?: it.url).isNullOrBlank() }
    }

    companion object {
        /** The field each error code of a refused save belongs to. */
        @JvmField
        val errorCodeFields: Map<String, Class<out ProfileField<*>>> = mapOf(
            "INVALID_PHONE_NUMBER" to PhoneField::class.java,
            "OCCUPATION_REQUIRED" to OccupationField::class.java
        )
    }
}
