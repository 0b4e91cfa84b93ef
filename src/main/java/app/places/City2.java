package app.places;

import j.w.c.j_2;

public final class City2 {
    @Override // java.lang.Object
    public int hashCode() {
        throw null;
    }

    @Override // java.lang.Object
    public String toString() {
        return "City(name=" + ((String) null) + ')';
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
        return j_2.a(null, null);
    }
}
