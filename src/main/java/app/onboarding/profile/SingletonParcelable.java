/*
 * A stateless ProfileRelationship variant that travels through a Parcel as one shared INSTANCE.
 * Writing stores a single int, and reading consumes that int and returns INSTANCE, so comparing by
 * identity with INSTANCE still works after unparcelling.
 */
package app.onboarding.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingletonParcelable extends ProfileRelationship {
    public static final SingletonParcelable INSTANCE = new SingletonParcelable();
    public static final Parcelable.Creator<SingletonParcelable> CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Exactly one int is written so that createFromParcel has exactly one value to consume,
        // which keeps reader and writer in step.
        out.writeInt(1);
    }

    public SingletonParcelable() {
        super(null);
    }

    static {
        final class Creator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public Object[] newArray(int size) {
                return new SingletonParcelable[size];
            }
        }
        CREATOR = new Creator();
    }
}
