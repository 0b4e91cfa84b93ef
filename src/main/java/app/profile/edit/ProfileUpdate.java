/*
 * Pairs an updated Profile with an optional account update as one value; equality, hashing and
 * toString are each built from both fields.
 */
package app.profile.edit;

import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdate {
    public final Profile profile;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public final ProfileAccountUpdate accountUpdate;

    public ProfileUpdate(Profile profile, ProfileAccountUpdate accountUpdate) {
        this.profile = profile;
        this.accountUpdate = accountUpdate;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProfileUpdate)) {
            return false;
        } else {
            ProfileUpdate other = (ProfileUpdate)object;
            if (!Intrinsics.areEqual(this.profile, other.profile)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.accountUpdate, other.accountUpdate);
            }
        }
    }

    public int hashCode() {
        // profile is dereferenced directly, so it must be non-null here.
        int result = this.profile.hashCode();
        result *= 31;
        ProfileAccountUpdate accountUpdate = this.accountUpdate;
        // Example: with a null accountUpdate the hash is profile.hashCode() * 31 + 0.
        return result + (accountUpdate != null ? accountUpdate.hashCode() : 0);
    }

    public String toString() {
        return "ProfileUpdate(profile=" + this.profile + ", accountUpdate=" + this.accountUpdate + ')';
    }
}
