/*
 * Immutable value describing one house for the guest list form: id, display name, formatted
 * location, icon URL and whether it can be chosen. Equality, hashing and the text form all cover
 * the same five fields. Two items built from identical values therefore act the same in
 * comparisons and in hash-based collections.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;

public final class GuestListFormHouseItem {
    public final boolean enabled;
    public final String houseId;
    public final String houseName;
    public final String iconUrl;
    public final String location;

    /**
     * Every string must be non-null, and a null argument fails here, so the fields can be read
     * later without null checks.
     */
    public GuestListFormHouseItem(String id, String name, String location, String iconUrl, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.houseId = id;
        this.houseName = name;
        this.location = location;
        this.iconUrl = iconUrl;
        this.enabled = enabled;
    }

    /**
     * Compares the four strings one by one and stops at the first difference; the boolean is
     * compared last.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuestListFormHouseItem)) {
            return false;
        }
        GuestListFormHouseItem guestListFormHouseItem = (GuestListFormHouseItem) obj;
        if (!Intrinsics.areEqual(this.houseId, guestListFormHouseItem.houseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.houseName, guestListFormHouseItem.houseName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, guestListFormHouseItem.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, guestListFormHouseItem.iconUrl)) {
            return false;
        }
        return this.enabled == guestListFormHouseItem.enabled;
    }

    @Override
    public int hashCode() {
        int flag;
        int result = e.c.a.a.a.p0(this.iconUrl, e.c.a.a.a.p0(this.location, e.c.a.a.a.p0(this.houseName, this.houseId.hashCode() * 31, 31), 31), 31);
        // enabled adds 1 when true and 0 when false to the value built from the four strings, so
        // two items that differ only in enabled hash one apart.
        int enabledValue = this.enabled ? 1 : 0;
        if (enabledValue != 0) {
            flag = 1;
        } else {
            flag = enabledValue;
        }
        return result + flag;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names id and name rather than the field names
        // houseId and houseName.
        StringBuilder sb = e.c.a.a.a.X("GuestListFormHouseItem(id=");
        sb.append(this.houseId);
        sb.append(", name=");
        sb.append(this.houseName);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", enabled=");
        return e.c.a.a.a.R(sb, this.enabled, ')');
    }
}
