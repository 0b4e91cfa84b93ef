/*
 * Holds a beacon identity made of an id, a guid, a major and a minor number, and carries it
 * between Android components through a Parcel. Instances are built from a Region2 that has a guid,
 * from raw values, or by BeaconRegionCreator when read back from a Parcel. Equality and the hash
 * both use all four fields, so regions that match field for field act as the same key.
 */
package app.beacon;

import android.os.Parcel;
import android.os.Parcelable;

import app.geofence.Region2;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconRegion implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new BeaconRegionCreator();
    public final String id;
    public final String guid;
    public final int major;
    public final int minor;

    public BeaconRegion(Region2 region)
    {
        Intrinsics.checkParameterIsNotNull(region, "region");
        String regionId = region.id;
        String regionGuid = region.guid;
        int regionMajor = region.major;
        int regionMinor = region.minor;
        // A Region2 whose guid is null is rejected with IllegalArgumentException, so a region
        // built here always gets a non-null guid.
        if(! (regionGuid != null))
        {
            throw new IllegalArgumentException("Not a beacon region");
        } else
        {
            Intrinsics.checkParameterIsNotNull(regionId, "id");
            Intrinsics.checkParameterIsNotNull(regionGuid, "guid");
            id = regionId;
            guid = regionGuid;
            major = regionMajor;
            minor = regionMinor;
            return;
        }
    }

    public BeaconRegion(String id, String guid, int major, int minor)
    {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(guid, "guid");
        this.id = id;
        this.guid = guid;
        this.major = major;
        this.minor = minor;
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(Object other)
    {
        boolean result = false;
        // The same object is equal at once; other objects are compared field by field, and
        // anything that is not a BeaconRegion is unequal.
        if(this != other)
        {
            if(other instanceof BeaconRegion)
            {
                BeaconRegion region = (BeaconRegion)other;
                if(Intrinsics.areEqual(id, region.id) && Intrinsics.areEqual(guid, region.guid) && major == region.major && minor == region.minor)
                {
                    return true;
                }
            }

            return false;
        } else
        {
            result = true;
        }
        return result;
    }

    public int hashCode()
    {
        String idValue = id;
        int idHash;
        if(idValue != null)
        {
            idHash = idValue.hashCode();
        } else
        {
            idHash = 0;
        }

        String guidValue = guid;
        int guidHash;
        if(guidValue != null)
        {
            guidHash = guidValue.hashCode();
        } else
        {
            guidHash = 0;
        }

        // Each step multiplies by 31 and adds the next field, and int overflow wraps. For example,
        // idHash 1, guidHash 2, major 3 and minor 4 give 31 * (31 * (31 * 1 + 2) + 3) + 4 = 31810.
        return ( 31 * (31 * (31 * idHash + guidHash) + major)) + minor;
    }

    public String toString()
    {
        return (new StringBuilder("BeaconRegion(id=")).append(id).append(", guid=").append(guid).append(", major=").append(major).append(", minor=").append(minor).append(")").toString();
    }

    /**
     * The order here, two strings and then two ints, must match the reads in createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(guid);
        parcel.writeInt(major);
        parcel.writeInt(minor);
    }

    public static final class BeaconRegionCreator implements Parcelable.Creator
    {
        public final Object createFromParcel(Parcel in)
        {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the values are read in the order
            // writeToParcel wrote them.
            return new BeaconRegion(in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        public final Object[] newArray(int size)
        {
            return new BeaconRegion[size];
        }
    }
}
