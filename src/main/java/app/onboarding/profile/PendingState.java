/*
 * A singleton ProfileRelationship state. ProfileStatusMapper returns it when connection requests
 * exist but the current user is neither sender nor receiver. Parcelling writes one int and
 * restores the shared INSTANCE.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingState extends ProfileRelationship {
    public  static final PendingState INSTANCE = new PendingState();

    public PendingState() {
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

    public final static Parcelable.Creator<PendingState> CREATOR = new StateCreator();

    private final static class StateCreator implements Parcelable.Creator<PendingState> {

        @Override
        public PendingState createFromParcel(Parcel parcel) {
            // The marker int is consumed, but nothing is decided on its value.
            parcel.readInt();
            return PendingState.INSTANCE;
        }

        @Override
        public PendingState[] newArray(int size) {
            return new PendingState[size];
        }
    }
}
