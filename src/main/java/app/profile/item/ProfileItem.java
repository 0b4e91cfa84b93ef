package app.profile.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldalor.seven.network.core.models.Profile;

import java.util.Objects;

/**
 * A member as a list shows them (a post's author, a connection): id, name, picture, occupation and
 * location, with their connection to the member. Parcelable, so screens can hand it on.
 */
public final class ProfileItem implements Parcelable {
    public final String itemId;
    public final String firstName;
    public final String lastName;
    public final Parcelable status;
    public final String occupation;
    public final String location;
    public final String imageUrl;
    public final String connectionId;
    public final String houseName;
    public final String pronouns;
    public final boolean isCurrentUser;
    public final boolean isBlocked;

    /** Set bits of mask take the default (null, false) of the matching argument, from bit 1 on. */
    public ProfileItem(String itemId, String firstName, String lastName, Parcelable status, String occupation,
                       String location, String imageUrl, String connectionId, String houseName, String pronouns,
                       boolean isCurrentUser, boolean isBlocked, int mask) {
        this.itemId = (mask & 1) != 0 ? null : itemId;
        this.firstName = (mask & 2) != 0 ? null : firstName;
        this.lastName = (mask & 4) != 0 ? null : lastName;
        this.status = (mask & 8) != 0 ? null : status;
        this.occupation = (mask & 16) != 0 ? null : occupation;
        this.location = (mask & 32) != 0 ? null : location;
        this.imageUrl = (mask & 64) != 0 ? null : imageUrl;
        this.connectionId = (mask & 128) != 0 ? null : connectionId;
        this.houseName = (mask & 256) != 0 ? null : houseName;
        this.pronouns = (mask & 512) != 0 ? null : pronouns;
        this.isCurrentUser = (mask & 1024) == 0 && isCurrentUser;
        this.isBlocked = (mask & 2048) == 0 && isBlocked;
    }

    /** The profile's member; set bits of mask (2, 4, 8) take the defaults of the others. */
    public ProfileItem(Profile profile, Parcelable status, String connectionId, boolean isBlocked, int mask) {
        this(profile.getId(), profile.getFirstName(), profile.getLastName(), (mask & 2) != 0 ? null : status,
                profile.getOccupation(), profile.getCity(), profile.getImageUrl(), (mask & 4) != 0 ? null : connectionId,
                null, null, false, (mask & 8) == 0 && isBlocked, 0);
    }

    public String getFullName() {
        StringBuilder name = new StringBuilder();
        if (firstName != null) {
            name.append(firstName);
        }
        if (lastName != null) {
            name.append(name.length() > 0 ? " " : "").append(lastName);
        }
        return name.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileItem)) {
            return false;
        }
        ProfileItem that = (ProfileItem) other;
        return isCurrentUser == that.isCurrentUser && isBlocked == that.isBlocked && Objects.equals(itemId, that.itemId)
                && Objects.equals(firstName, that.firstName) && Objects.equals(lastName, that.lastName)
                && Objects.equals(status, that.status) && Objects.equals(occupation, that.occupation)
                && Objects.equals(location, that.location) && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(connectionId, that.connectionId) && Objects.equals(houseName, that.houseName)
                && Objects.equals(pronouns, that.pronouns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, firstName, lastName, status, occupation, location, imageUrl, connectionId, houseName,
                pronouns, isCurrentUser, isBlocked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(itemId);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeParcelable(status, flags);
        out.writeString(occupation);
        out.writeString(location);
        out.writeString(imageUrl);
        out.writeString(connectionId);
        out.writeString(houseName);
        out.writeString(pronouns);
        out.writeInt(isCurrentUser ? 1 : 0);
        out.writeInt(isBlocked ? 1 : 0);
    }

    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in.readString(), in.readString(), in.readString(),
                    in.readParcelable(ProfileItem.class.getClassLoader()), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, 0);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };
}
