/*
 * A singleton ProfileRelationship state with Parcelable support. writeToParcel stores one int, and
 * the creator reads it back and returns the shared INSTANCE, so comparing by identity against
 * INSTANCE keeps working after the state is restored.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoadingState extends ProfileRelationship {

    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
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

    public static final Parcelable.Creator<LoadingState> CREATOR = new StateCreator();

    private final static class StateCreator implements Parcelable.Creator<LoadingState> {

        @Override
        public LoadingState createFromParcel(Parcel parcel) {
            // The marker is read and dropped so the parcel stays aligned with what was written.
            parcel.readInt();
            return LoadingState.INSTANCE;
        }

        @Override
        public LoadingState[] newArray(int size) {
            return new LoadingState[size];
        }
    }
}
