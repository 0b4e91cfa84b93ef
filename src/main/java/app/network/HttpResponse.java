/*
 * Models the result of an HTTP exchange (status code, reason, message, request and response times,
 * and a map from header names to value lists) and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the nested Creator reads them
 * back in that same order to rebuild an instance through the constructor. create makes a response
 * with no reason, no headers and both times set to the current clock.
 */
package app.network;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpResponse implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Creator();

    public final int statusCode;

    public final String reason;

    public final long requestTime;

    public final long responseTime;

    public final Map<String, List<String>> headers;

    public final String message;

    /**
     * True for any code from 200 to 299 inclusive, so 204 gives true while 199 and 300 give false.
     */
    public final boolean isSuccessful() {
        return 200 <= statusCode && 299 >= statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order here must match createFromParcel step for step: status, reason, message,
        // request time, response time, header count, then one key and value list per header. Any
        // mismatch reads values into the wrong fields.
        parcel.writeInt(statusCode);
        parcel.writeString(reason);
        parcel.writeString(message);
        parcel.writeLong(requestTime);
        parcel.writeLong(responseTime);
        Map<String, List<String>> headers = this.headers;
        parcel.writeInt(headers.size());
        for (Map.Entry entry : headers.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeStringList((List) entry.getValue());
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int readInt = in.readInt();
            String reason = in.readString();
            String message = in.readString();
            long readLong = in.readLong();
            long readLong2 = in.readLong();
            int readInt2 = in.readInt();
            // The map is sized to the written count, and LinkedHashMap keeps headers in the order
            // they were written. The loop reads exactly readInt2 pairs, so a count of 0 gives an
            // empty map.
            Map linkedHashMap = new LinkedHashMap(readInt2);
            while (readInt2 != 0) {
                linkedHashMap.put(in.readString(), in.createStringArrayList());
                readInt2--;
            }
            return new HttpResponse(readInt, reason, message, readLong, readLong2, linkedHashMap);
        }

        @Override
        public final Object[] newArray(int size) {
            return new HttpResponse[size];
        }
    }

    public static final HttpResponse create(String message, int statusCode) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkParameterIsNotNull(message, "message");
        HttpResponse httpResponse = new HttpResponse(statusCode, null, message, currentTimeMillis, currentTimeMillis, (Map) MapsKt.emptyMap());
        return httpResponse;
    }

    public HttpResponse(int statusCode, String reason, String message, long requestTime, long responseTime, Map<String, ? extends List<String>> headers) {
        Intrinsics.checkParameterIsNotNull(headers, "headers");
        this.statusCode = statusCode;
        this.reason = reason;
        this.message = message;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.headers = (Map<String, List<String>>) (Map) headers;
    }
}
