/*
 * A singleton ProfileRelationship state. ProfileStatusMapper returns it when the profile belongs
 * to the current user. Parcelling writes one int, and unparcelling reads that int and gives back
 * the shared INSTANCE rather than a new object.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class DismissedState extends ProfileRelationship {

    public static final DismissedState INSTANCE = new DismissedState();

    public DismissedState() {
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

    public final static Parcelable.Creator<DismissedState> CREATOR = new StateCreator();

    private final static class StateCreator implements Parcelable.Creator<DismissedState> {

        @Override
        public DismissedState createFromParcel(Parcel parcel) {
            // The read moves the parcel past the marker that writeToParcel wrote. Its value is
            // discarded.
            parcel.readInt();
            return DismissedState.INSTANCE;
        }

        @Override
        public DismissedState[] newArray(int size) {
            return new DismissedState[size];
        }
    }
}
