package app.profile.view

import app.base.ListItem
import app.onboarding.profile.ProfileField

/**
 * Sealed list item for the profile screen, where each subtype fixes its section type.
 */
sealed class ProfileItem(val sectionType: ProfileSectionType) : ListItem {

    data class FieldItem(val field: ProfileField<*>) :
        ProfileItem(ProfileSectionType.TEXT_FIELD) {

        /**
         * Keyed by the field's class, so two items holding the same field type share one key.
         */
        override val key: Any
            get() = this.field::class

        override fun toString(): String {
            return "Field(field=$field)"
        }
    }
}
