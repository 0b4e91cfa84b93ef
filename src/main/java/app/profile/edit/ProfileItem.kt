/*
 * Defines the rows of the edit-profile list as a sealed hierarchy, each tagged with an
 * EditProfileItemType that picks its row layout. Field rows wrap a ProfileField and take their
 * type from the kind of field. Headers, the disclaimer, the dropdown selector and question rows
 * carry fixed types. Field rows use the field's class as their key, and every other row reports a
 * null key.
 */
package app.profile.edit

import app.base.ListItem
import app.onboarding.decoration.ItemTypeSource
import app.onboarding.decoration.RowType
import app.onboarding.profile.ProfileField
import app.onboarding.profile.QuestionAndAnswer

sealed class ProfileItem(@JvmField val itemType: EditProfileItemType) : ListItem {

    override val key: Any? get() = null

    object LegalDisclaimerItem : ProfileItem(EditProfileItemType.LEGAL_DISCLAIMER)

    data class Header(val name: String, val imageUrl: String) :
        ProfileItem(EditProfileItemType.HEADER)

    object PrivateInfoHeaderItem :
        ProfileItem(EditProfileItemType.PRIVATE_INFO_HEADER)

    /**
     * Fields that are edited as plain text all share STANDARD_FIELD. For example, a CityField
     * yields STANDARD_FIELD and a SocialMediaField yields MULTIPLE_VALUES.
     */
    sealed class FieldItem<T : ProfileField<*>>(field: T) :
        ProfileItem(
            // The row type follows the kind of profile field being edited
            when (field) {
                is ProfileField.OccupationField,
                is ProfileField.IndustryField,
                is ProfileField.CityField,
                is ProfileField.BioField,
                is ProfileField.WebsiteField,
                is ProfileField.CompanyField,
                is ProfileField.NameField,
                is ProfileField.EmailField,
                is ProfileField.PronounList,
                is ProfileField.PhoneField,
                is ProfileField.AskMeAboutField,
                is ProfileField.DateOfBirthField,
                is ProfileField.AccountField
                -> {

                    EditProfileItemType.STANDARD_FIELD
                }
                is ProfileField.DropdownField -> EditProfileItemType.DROPDOWN_FIELD
                is ProfileField.QuestionAnswerItem -> EditProfileItemType.SECTION_HEADER

                is ProfileField.MultipleValuesField,
                is ProfileField.SocialMediaField
                -> EditProfileItemType.MULTIPLE_VALUES

            }
        ) {
        // Mutable copy of the constructor field. The data subclasses compare by their private
        // _field, so reassigning this does not change equals or hashCode.
        @JvmField
        var field: T = field

        // Runtime class of the field, so two items that wrap the same kind of field share one key
        // whatever their values.
        override val key: Any? get() = this.field::class

        data class Standard<T : ProfileField<*>>(private val _field: T) : FieldItem<T>(_field)

        // Besides the field, the open or closed state and the option list take part in equality
        // and copy.
        data class Dropdown<T : ProfileField<out Option>>(
            private val _field: T,
            var state: DropdownState = DropdownState.CLOSED,
            var multipleChoiceOptions: List<Option>
        ) : FieldItem<T>(_field) {
            enum class DropdownState {
                OPEN,
                CLOSED
            }

        }
    }

    data class DropdownSelector(val profileField: ProfileField<out Option>, val values: List<Option>) :
        ProfileItem(EditProfileItemType.DROPDOWN_SELECTOR)

    data class SectionHeader(val title: String, val subtitle: String?) :
        ProfileItem(EditProfileItemType.SECTION_HEADER)

    data class Question(val question: QuestionAndAnswer, val rowType: RowType) :
        ProfileItem(EditProfileItemType.QUESTION), ItemTypeSource {
        override fun getType(): RowType = rowType
    }

}
