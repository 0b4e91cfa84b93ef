/*
 * Immutable model of one incoming connection request, used both as a list row and as a Parcelable:
 * id, optional message, sender profile and creation time. One constructor builds it from a network
 * Connection by resolving the sender resource against the connection's document. The other takes
 * ready values and is used when reading back from a Parcel. writeToParcel and
 * ItemCreator.createFromParcel must agree on the field order: id, message, profile, date.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Connection;
import com.weldalor.seven.network.core.models.Profile;

import app.base.ListItem;
import app.onboarding.profile.SingletonParcelable;
import app.profile.item.ProfileItem;

import java.util.Date;

import moe.banana.jsonapi2.Resource;

public final class ConnectionRequestItem implements ListItem, Parcelable {
    /**
     * Parcelable looks up this static field by name to recreate instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<ConnectionRequestItem> CREATOR = new ItemCreator();

    public final String id;
    public final String message;
    public final ProfileItem profile;
    public final Date createdAt;

    public ConnectionRequestItem(Connection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        String id = connection.getId();
        Intrinsics.checkNotNullExpressionValue(id, "connection.id");
        String message = connection.getMessage();
        // The sender relationship is resolved against the connection's own document; the check
        // below throws if it resolves to null, and the cast throws if the resource is not a
        // Profile.
        Resource resource = connection.getSender().get(connection.getDocument());
        Intrinsics.checkNotNullExpressionValue(resource, "connection.sender.get(connection.document)");
        Profile profile = (Profile) resource;
        SingletonParcelable singletonParcelable = SingletonParcelable.INSTANCE;
        String connectionId = connection.getId();
        // The connection id is passed to the profile item as well as kept in this item's own id
        // field.
        ProfileItem profileItem = new ProfileItem(profile, singletonParcelable, connectionId, false, 8);
        Date createdAt = connection.getCreatedAt();
        // Only id and profile are required; message and createdAt may be null here and are written
        // and read back as null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(profileItem, "profile");
        this.id = id;
        this.message = message;
        this.profile = profileItem;
        this.createdAt = createdAt;
    }

    @Override // app.base.ListItem
    public Object getKey() {
        return OnboardingHousePreferencesViewController.DefaultImpls.getListItemKey(this);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order is id, message, profile, date; createFromParcel reads in exactly this order,
        // so any change must be made in both places.
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        this.profile.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.createdAt);
    }

    public ConnectionRequestItem(String str, String str2, ProfileItem profileItem, Date date) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(profileItem, "profile");
        this.id = str;
        this.message = str2;
        this.profile = profileItem;
        this.createdAt = date;
    }

    public static final class ItemCreator implements Parcelable.Creator<ConnectionRequestItem> {
        @Override
        public ConnectionRequestItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, matching the write order; a null id read back
            // fails the id check in the four-argument constructor.
            return new ConnectionRequestItem(parcel.readString(), parcel.readString(), ProfileItem.CREATOR.createFromParcel(parcel), (Date) parcel.readSerializable());
        }

        @Override
        public ConnectionRequestItem[] newArray(int size) {
            return new ConnectionRequestItem[size];
        }
    }
}
