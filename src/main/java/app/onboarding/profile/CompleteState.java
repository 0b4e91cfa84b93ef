/*
 * A singleton ProfileRelationship state that is Parcelable. Writing puts one int into the parcel.
 * Reading takes that int back and returns the shared INSTANCE, so checks against INSTANCE still
 * hold after a parcel round trip.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompleteState extends ProfileRelationship {

    public static final CompleteState INSTANCE = new CompleteState();

    public CompleteState() {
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

    public final static Parcelable.Creator<CompleteState> CREATOR = new StateCreator();

    private final static class StateCreator implements Parcelable.Creator<CompleteState> {

        @Override
        public CompleteState createFromParcel(Parcel parcel) {
            // The int is read only to keep the parcel position in step with writeToParcel. Its
            // value is ignored.
            parcel.readInt();
            return CompleteState.INSTANCE;
        }

        @Override
        public CompleteState[] newArray(int size) {
            return new CompleteState[size];
        }
    }
}
