package app.places;

import j.w.c.j_2;

import java.util.List;

public final class PlacesResponse {
    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "PlacesResponse(predictions=" + ((List) null) + ", errorMessage=" + ((String) null) + ", _status=" + ((String) null) + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacesResponse)) {
            return false;
        }
        if (!j_2.a(null, null)) {
            return false;
        }
        if (!j_2.a(null, null)) {
            return false;
        }
        return j_2.a(null, null);
    }

    /**
     * A status string with no matching constant becomes UNKNOWN_ERROR, which PlacesCallable
     * reports as an error.
     */
    public final PlaceStatus getStatus() {
        try {
            return PlaceStatus.valueOf(null);
        } catch (IllegalArgumentException e) {
            return PlaceStatus.UNKNOWN_ERROR;
        }
    }

    /**
     * valueOf matches server status strings against these names, so renaming a constant changes
     * parsing.
     */
    public static enum PlaceStatus {
        OK,
        ZERO_RESULTS,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        INVALID_REQUEST,
        UNKNOWN_ERROR;
    }
}
