package app.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** A predicted city: its name as the places autocomplete describes it (e.g. "London, UK"). */
public final class City2 {
    @SerializedName("description")
    public String name;

    public String getName() {
        return name;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "City(name=" + name + ')';
    }

    /**
     * The same reference is equal. Anything that is not a City2, null included, is unequal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof City2)) {
            return false;
        }
        return Intrinsics.areEqual(name, ((City2) obj).name);
    }
}
