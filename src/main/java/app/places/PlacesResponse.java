/*
 * Gson-mapped body of a places autocomplete reply. It gives value equality over its three raw
 * fields and a typed view of the status string.
 */
package app.places;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/** The places autocomplete's answer: the predicted cities, or why there are none. */
public final class PlacesResponse {
    @SerializedName("predictions")
    public List<City2> predictions;
    @SerializedName("error_message")
    public String errorMessage;
    /**
     * Stored as raw text, so any string deserializes; getStatus turns it into a PlaceStatus.
     */
    @SerializedName("status")
    public String _status;

    public List<City2> getPredictions() {
        return predictions;
    }

    /**
     * equals and hashCode use the raw status text. Responses with "FOO" and "BAR" therefore
     * differ, even though getStatus gives UNKNOWN_ERROR for both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(predictions, errorMessage, _status);
    }

    @Override
    public String toString() {
        return "PlacesResponse(predictions=" + predictions + ", errorMessage=" + errorMessage + ", _status=" + _status + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacesResponse)) {
            return false;
        }
        PlacesResponse other = (PlacesResponse) obj;
        if (!Intrinsics.areEqual(predictions, other.predictions)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        return Intrinsics.areEqual(_status, other._status);
    }

    public final PlaceStatus getStatus() {
        try {
            // valueOf needs an exact, case-sensitive constant name. "OK" gives OK, while "ok", an
            // unrecognised value or a missing status (null) all fall back to UNKNOWN_ERROR.
            return PlaceStatus.valueOf(_status);
        } catch (IllegalArgumentException | NullPointerException e) {
            return PlaceStatus.UNKNOWN_ERROR;
        }
    }

    public static enum PlaceStatus {
        OK,
        ZERO_RESULTS,
        OVER_QUERY_LIMIT,
        REQUEST_DENIED,
        INVALID_REQUEST,
        UNKNOWN_ERROR;
    }
}
