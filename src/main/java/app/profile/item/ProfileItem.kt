package app.profile.item

import android.os.Parcel
import android.os.Parcelable
import app.base.ListItem
import app.onboarding.profile.CompleteState
import app.onboarding.profile.ProfileRelationship
import com.weldalor.seven.network.core.models.Profile

/**
 * A member as the member lists and the profile viewer show them: name, occupation, city and photo,
 * the signed-in member's relationship to them ([status]) and the id of the connection or request
 * between the two ([connectionId]), if any.
 */
class ProfileItem(
    id: String? = "",
    @JvmField val firstName: String? = null,
    @JvmField val lastName: String? = null,
    status: ProfileRelationship? = CompleteState.INSTANCE,
    @JvmField val occupation: String? = null,
    @JvmField val location: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val connectionId: String? = null,
    @JvmField val industry: String? = null,
    @JvmField val bio: String? = null,
    @JvmField val isMe: Boolean = false,
    @JvmField val isStaff: Boolean = false
) : ListItem, Parcelable {

    @JvmField
    val itemId: String = id ?: ""

    @JvmField
    val status: ProfileRelationship = status ?: CompleteState.INSTANCE

    /** The member's profile as the server gave it. */
    @JvmOverloads
    constructor(
        profile: Profile?,
        status: ProfileRelationship? = CompleteState.INSTANCE,
        connectionId: String? = null,
        isMe: Boolean = false
    ) : this(
        profile?.id, profile?.firstName, profile?.lastName, status, profile?.occupation, profile?.city,
        profile?.imageUrl, connectionId, profile?.industry, profile?.bio, isMe, profile?.isStaff ?: false
    )

    /** Java form of the default arguments: bit n of mask leaves argument n at its default. */
    constructor(profile: Profile?, status: ProfileRelationship?, connectionId: String?, isMe: Boolean, mask: Int) : this(
        profile,
        if (mask and 2 != 0) CompleteState.INSTANCE else status,
        if (mask and 4 != 0) null else connectionId,
        if (mask and 8 != 0) false else isMe
    )

    /** Java form of the default arguments: bit n of mask leaves argument n at its default. */
    constructor(
        id: String?, firstName: String?, lastName: String?, status: ProfileRelationship?, occupation: String?,
        location: String?, imageUrl: String?, connectionId: String?, industry: String?, bio: String?,
        isMe: Boolean, isStaff: Boolean, mask: Int
    ) : this(
        if (mask and 1 != 0) "" else id,
        if (mask and 2 != 0) null else firstName,
        if (mask and 4 != 0) null else lastName,
        if (mask and 8 != 0) CompleteState.INSTANCE else status,
        if (mask and 16 != 0) null else occupation,
        if (mask and 32 != 0) null else location,
        if (mask and 64 != 0) null else imageUrl,
        if (mask and 128 != 0) null else connectionId,
        if (mask and 256 != 0) null else industry,
        if (mask and 512 != 0) null else bio,
        if (mask and 1024 != 0) false else isMe,
        if (mask and 2048 != 0) false else isStaff
    )

    /** First and last name, whichever are known. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    override val key: Any
        get() = itemId

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeParcelable(status, flags)
        out.writeString(occupation)
        out.writeString(location)
        out.writeString(imageUrl)
        out.writeString(connectionId)
        out.writeString(industry)
        out.writeString(bio)
        out.writeInt(if (isMe) 1 else 0)
        out.writeInt(if (isStaff) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileItem> = object : Parcelable.Creator<ProfileItem> {
            override fun createFromParcel(parcel: Parcel) = ProfileItem(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(ProfileRelationship::class.java.classLoader), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProfileItem?> = arrayOfNulls(size)
        }
    }
}
