/*
 * Merges the edit screen's field list into a copy of the existing Profile and decides whether the
 * account's phone number must also be sent, returning both as a ProfileUpdate. Each profile
 * attribute takes a new value only when a field of the matching ProfileField subtype is in the
 * list. An absent field keeps the existing value, while a present field whose value is null clears
 * the attribute. findField picks the first field of a given class. The private social helpers look
 * up one network's handle or URL inside the social media field's account list.
 */
package app.profile.edit

import app.onboarding.profile.ProfileField
import app.onboarding.profile.SocialAccount
import app.onboarding.profile.SocialAccount.Network.INSTAGRAM
import app.onboarding.profile.SocialAccount.Network.LINKEDIN
import app.onboarding.profile.SocialAccount.Network.SPOTIFY
import app.onboarding.profile.SocialAccount.Network.TWITTER
import app.onboarding.profile.SocialAccount.Network.WEBSITE
import app.onboarding.profile.SocialAccount.Network.YOUTUBE
import app.extensions.ensureHttps
import com.weldalor.seven.network.core.models.Interest
import com.weldalor.seven.network.core.models.Profile
import com.weldalor.seven.network.core.models.ProfileAccountUpdate
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.ResourceIdentifier
import java.util.Date

object ProfileMapper {

    @JvmStatic
    fun buildUpdatedProfile(
        existingProfile: Profile,
        fields: List<ProfileField<*>>,
        sendConfirmedAt: Boolean
    ): ProfileUpdate {
        // Only the first field of each subtype counts, so later duplicates of the same subtype are
        // ignored.
        val socialField = fields.findField(ProfileField.SocialMediaField::class.java)
        val occupationField = fields.findField(ProfileField.OccupationField::class.java)
        val industryField = fields.findField(ProfileField.DropdownField::class.java)
        val askMeField = fields.findField(ProfileField.AskMeAboutField::class.java)
        val interestsField = fields.findField(ProfileField.MultipleValuesField::class.java)
        val bioField = fields.findField(ProfileField.QuestionAnswerItem::class.java)
        val locationField = fields.findField(ProfileField.CityField::class.java)
        val pronounsField = fields.findField(ProfileField.PronounList::class.java)

        // imageUrl always goes through ensureHttps, even when no field touched it. confirmedAt is
        // set to the current time only when sendConfirmedAt is true, and website comes from the
        // WEBSITE entry's handle.
        val newProfile = existingProfile.copy(
            imageUrl = existingProfile.imageUrl.ensureHttps(),
            occupation = if (occupationField != null) occupationField.value else existingProfile.occupation,
            industry = if (industryField != null) industryField.value?.name else existingProfile.industry,
            askMeAbout = if (askMeField != null) askMeField.value else existingProfile.askMeAbout,
            interestsResource = if (interestsField != null) {

                // Each selected interest becomes a ResourceIdentifier of type interests carrying
                // its id, so two interests give a HasMany with two identifiers. A field whose
                // value is null yields an empty HasMany, which clears the interests rather than
                // keeping them.
                val resourceIdentifiers: Array<ResourceIdentifier>? =
                    fields.findField(ProfileField.MultipleValuesField::class.java)
                        ?.value?.map { ResourceIdentifier("interests", it.id) }?.toTypedArray()
                if (resourceIdentifiers == null) HasMany<Interest>() else HasMany<Interest>(*resourceIdentifiers)
            } else {
                existingProfile.interestsResource
            },

            instagramHandle = if (socialField != null) socialField.findHandle(INSTAGRAM) else existingProfile.instagramHandle,
            twitterHandle = if (socialField != null) socialField.findHandle(TWITTER) else existingProfile.twitterHandle,
            linkedInHandle = if (socialField != null) socialField.findHandle(LINKEDIN) else existingProfile.linkedInHandle,
            spotifyHandle = if (socialField != null) socialField.findHandle(SPOTIFY) else existingProfile.spotifyHandle,
            youtubeHandle = if (socialField != null) socialField.findHandle(YOUTUBE) else existingProfile.youtubeHandle,

            instagramUrl = if (socialField != null) socialField.findUrl(INSTAGRAM) else existingProfile.instagramUrl,
            twitterUrl = if (socialField != null) socialField.findUrl(TWITTER) else existingProfile.twitterUrl,
            linkedInUrl = if (socialField != null) socialField.findUrl(LINKEDIN) else existingProfile.linkedInUrl,
            spotifyUrl = if (socialField != null) socialField.findUrl(SPOTIFY) else existingProfile.spotifyUrl,
            youtubeUrl = if (socialField != null) socialField.findUrl(YOUTUBE) else existingProfile.youtubeUrl,

            website = if (socialField != null) socialField.findHandle(WEBSITE) else existingProfile.website,
            socialsOptIn = if (socialField != null) socialField.optIn else existingProfile.socialsOptIn,
            bio = if (bioField != null) bioField.value?.answer else existingProfile.bio,
            bioQuestion = if (bioField != null) bioField.value?.question else existingProfile.bioQuestion,
            city = if (locationField != null) locationField.value else existingProfile.city,
            confirmedAt = if (sendConfirmedAt) Date() else existingProfile.confirmedAt,
            pronouns = if (pronounsField != null) pronounsField.value.map { it.name } else existingProfile.pronouns
        )

        // Both phone numbers pass through ensureHttps before they are compared. An account update
        // is built only when a phone field exists and the two values differ; otherwise
        // updatedAccount is null and only the profile changes.
        val phoneField = fields.findField(ProfileField.PhoneField::class.java)
        val phoneNumber = phoneField?.value
        val updatedAccount =
            if (phoneField != null && phoneNumber.ensureHttps() != existingProfile.account?.phoneNumber.ensureHttps()) {
                ProfileAccountUpdate(phoneNumber)
            } else {
                null
            }

        return ProfileUpdate(newProfile, updatedAccount)
    }

    /**
     * A linear scan using Class.isInstance, so a subclass of clazz also matches. It returns null
     * for an empty list or when no field has that type.
     */
    fun <T : ProfileField<*>> List<ProfileField<*>>.findField(clazz: Class<T>): T? {
        for (field in this) {
            if (clazz.isInstance(field)) return clazz.cast(field)
        }
        return null
    }

    /**
     * Returns null when the field holds no account list or has no account for that network; if
     * several accounts match, the first one wins.
     */
    private fun ProfileField.SocialMediaField.findHandle(network: SocialAccount.Network) = value?.findLink(network)?.handle

    private fun ProfileField.SocialMediaField.findUrl(
        network: SocialAccount.Network
    ): String? = value?.findLink(network)?.url

    private fun List<SocialAccount>.findLink(network: SocialAccount.Network) = firstOrNull { it.type == network }
}
