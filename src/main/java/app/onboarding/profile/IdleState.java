/*
 * A singleton ProfileRelationship state. ProfileStatusMapper returns it when the profile already
 * has a mutual connection. A parcel round trip writes and reads one int and yields the same
 * INSTANCE.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdleState extends ProfileRelationship {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
        super(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(1);
    }

    public final static Parcelable.Creator<IdleState> CREATOR = new StateCreator();

    private final static class StateCreator implements Parcelable.Creator<IdleState> {

        @Override
        public IdleState createFromParcel(Parcel parcel) {
            // The int must be consumed here so that data after it is read from the right position.
            // Its value is not checked.
            parcel.readInt();
            return IdleState.INSTANCE;
        }

        @Override
        public IdleState[] newArray(int size) {
            return new IdleState[size];
        }
    }
}
