/*
 * Static helpers that turn stored and received data into app models and back. The two cursor
 * readers each turn the cursor's current row into a Region2 or an Alert. They pass most text
 * columns through SecurityProvider.decrypt, and they return null instead of throwing when any step
 * fails. addIfNotEmpty and addIfNonNull fill k objects from plain Java values, recursing into
 * maps. One SharedPreferences instance is kept in a static field; initPreferences must succeed
 * first, or the get helper returns an empty string and the put and remove helpers do nothing. The
 * remaining methods parse small JSON payloads, check values and style a TextView.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;
import app.channel.g2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.Utils.SecurityProvider;
import app.analytics.AnalyticItem;
import app.analytics.sync.AnalyticsEvent;
import app.common.Formats;
import app.geofence.Alert;
import app.geofence.Region2;
import app.geofence.banner.BannerModel;
import app.location.Center;
import app.storage.sqlite.RegionDao;

public final class ParserUtilsKt {
    /**
     * Both flags are boxed Booleans, so each holds null rather than false until assigned, and
     * unboxing one before that throws NullPointerException.
     */
    public static Boolean isCacheReady;
    public static Boolean isNetworkAllowed;
    /**
     * Written once by initPreferences and shared by every preference helper below; while it is
     * null, reads give an empty string and writes or removals are skipped.
     */
    public static SharedPreferences preferences;

    /**
     * Reads the nested object under "refreshCenter" and builds a Center from its two coordinates,
     * so {"refreshCenter":{"latitude":52.1,"longitude":4.3}} yields Center(52.1, 4.3). getDouble
     * also accepts numeric strings such as "52.1". A missing key or a value that is not a number
     * raises JSONException, and rethrow passes it on unchecked and unwrapped.
     */
    public static final Center parseRefreshCenter(JSONObject refreshCenter) {
        try {
            JSONObject json = refreshCenter.getJSONObject("refreshCenter");
            double latitude = json.getDouble("latitude");
            double longitude = json.getDouble("longitude");
            return new Center(latitude, longitude);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a comma-separated list of item ids with no spaces, skipping null entries without
     * leaving an empty slot between commas. For [id 3, null, id 7] the result is "3,7"; an empty
     * list, or one holding only nulls, gives "".
     */
    public static String joinIds(List<AnalyticItem> list) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (AnalyticItem item : list) {
            if (item != null) {
                // The first flag places the separator before every written id except the first, so
                // no trailing or leading comma appears.
                if (first) {
                    first = false;
                } else {
                    sb.append(',');
                }
                sb.append(item.id);
            }
        }
        return sb.toString();
    }

    /**
     * Picks the preference key that stores the changelog sync token for an order value, by ordinal
     * alone: ordinal 1 maps to the LASTMESSAGE key and 2 to the ALPHABETICAL key. 0, and any later
     * constant, falls through to the CHRONOLOGICAL key. Reordering the enum's constants therefore
     * changes which stored token is read back.
     */
    public static final String getChangelogsSyncTokenKey(g2.f order) {
        int ordinal = order.ordinal();
        if (ordinal != 1) {
            return ordinal != 2 ? "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL" : "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL";
        }
        return "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE";
    }

    /**
     * Stores value under key in jsonObject's field a, converting it by runtime type. A Number,
     * String, Boolean or Character goes through the matching K overload. A Collection becomes a
     * new h filled item by item, a Map becomes a nested k built by recursion, and an i is stored
     * as is. A null value, or any other type, matches no branch and adds nothing, so optional
     * values can be passed in without a prior check.
     */
    public static final void addIfNonNull(k jsonObject, String key, Object value) {
        if (value instanceof Number) {
            i element = jsonObject.K((Number) value);
            jsonObject.a.put(key, element);
        } else if (value instanceof String) {
            i element = jsonObject.K((String) value);
            jsonObject.a.put(key, element);
        } else if (value instanceof Boolean) {
            i element = jsonObject.K((Boolean) value);
            jsonObject.a.put(key, element);
        } else if (value instanceof Character) {
            i element = jsonObject.K((Character) value);
            jsonObject.a.put(key, element);
        } else if (value instanceof Collection) {
            // Each item is converted according to its own type. A null item, a nested Map or
            // Collection, or any other type matches none of the checks and is dropped, so the
            // array can be shorter than the input. For ["a", 2, null, true], three entries are
            // added in input order.
            Iterable iterable = (Collection) value;
            e.i.a.e5.a.a.a.h array = new e.i.a.e5.a.a.a.h();
            for (Object item : iterable) {
                if (item instanceof Character) {
                    Character character = (Character) item;
                    array.e_5.add(character == null ? e.i.a.e5.a.a.a.j_2.a : new e.i.a.e5.a.a.a.m(character));
                    continue;
                }
                if (item instanceof String) {
                    // Strings go through J while the other scalar types are wrapped in m and added
                    // to e_5 directly; the null branches beside them are never taken, because
                    // instanceof already excludes null.
                    array.J((String) item);
                    continue;
                }
                if (item instanceof Number) {
                    Number number = (Number) item;
                    array.e_5.add(number == null ? e.i.a.e5.a.a.a.j_2.a : new e.i.a.e5.a.a.a.m(number));
                    continue;
                }
                if (item instanceof Boolean) {
                    Boolean bool = (Boolean) item;
                    array.e_5.add(bool == null ? e.i.a.e5.a.a.a.j_2.a : new e.i.a.e5.a.a.a.m(bool));
                    continue;
                }
                if (item instanceof i) {
                    array.I((i) item);
                }
            }
            // The array is stored even when it ends up empty, which is why addIfNotEmpty checks
            // the size before calling in.
            jsonObject.a.put(key, array);
        } else if (value instanceof Map) {
            // Each map entry is written into a fresh nested k by calling this method again, so
            // maps nest to any depth. Keys pass through String.valueOf, so key 1 becomes "1" and a
            // null key becomes "null". Entries with a null value are left out, while an empty map
            // still adds an empty nested object under key.
            Map map = (Map) value;
            k nested = new k();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object entryKey = entry.getKey();
                Object entryValue = entry.getValue();
                addIfNonNull(nested, String.valueOf(entryKey), entryValue);
            }
            jsonObject.a.put(key, nested);
        } else if (value instanceof i) {
            i element = (i) value;
            if (element == null) {
                element = e.i.a.e5.a.a.a.j_2.a;
            }
            jsonObject.a.put(key, element);
        }
    }

    /**
     * Adds the collection only when it holds at least one element; null and empty collections
     * return early, so no empty array is written under key. A non-empty collection is handed to
     * addIfNonNull, whose Collection branch can still drop unsupported items. A list holding only
     * nulls therefore produces an empty array after all.
     */
    public static final void addIfNotEmpty(k jsonObject, String key, Collection<?> collection) {
        boolean notEmpty;
        if (collection != null) {
            notEmpty = !collection.isEmpty();
        } else {
            notEmpty = false;
        }
        if (!notEmpty) {
            return;
        }
        addIfNonNull(jsonObject, key, collection);
    }

    // Each column is read through the same type switch; only the first matching branch runs.
    public static final Region2 readRegionFromCursor(Cursor cursor, SecurityProvider securityProvider) {
        // Reads the row the cursor is on into a Region2, so the cursor must already be moved to a
        // row. id, latitude, longitude, radius and location_type are required, and a null in any
        // of them throws IllegalStateException. latitude, longitude, beacon_guid, name and
        // description are passed through securityProvider.decrypt; id and the integer columns are
        // used as stored. Any exception inside the try ends in a null return rather than an error,
        // so callers must treat null as an unreadable row.
        Region2 region;
        try {
            // Columns are found by name through getColumnIndex, so the query's select list may
            // list them in any order.
            int idIndex = cursor.getColumnIndex("id");
            // The requested type is fixed to String, so the id is read with getString and, unlike
            // the coordinates below, is not decrypted.
            KClass idType = Reflection.getOrCreateKotlinClass(String.class);
            String id;
            if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(String.class))) {
                id = cursor.getString(idIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(idIndex);
                } else {
                    if (!Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(idIndex);
                }
                id = (String) (Object) number;
            }
            // An id is mandatory: if it reads back as null, the IllegalStateException thrown here
            // is caught at the end, and the whole row becomes a null result.
            if (id == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int latitudeIndex = cursor.getColumnIndex("latitude");
            KClass latitudeType = Reflection.getOrCreateKotlinClass(String.class);
            String latitudeRaw;
            if (Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(String.class))) {
                latitudeRaw = cursor.getString(latitudeIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(latitudeIndex);
                } else if (Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(latitudeIndex);
                } else if (Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(latitudeIndex);
                } else if (Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(latitudeIndex);
                } else {
                    if (!Intrinsics.areEqual(latitudeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(latitudeIndex);
                }
                latitudeRaw = (String) (Object) number;
            }
            // Coordinates are stored as encrypted text, so the raw string is decrypted first and
            // only then parsed; a decrypted "48.85" becomes 48.85. A null from decrypt aborts the
            // row through the check below. Text that is not a number makes Double.parseDouble
            // throw NumberFormatException, which also ends in a null return.
            String latitude = securityProvider.decrypt(latitudeRaw);
            if (latitude == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            double parsedLatitude = Double.parseDouble(latitude);
            int longitudeIndex = cursor.getColumnIndex("longitude");
            KClass longitudeType = Reflection.getOrCreateKotlinClass(String.class);
            String longitudeRaw;
            if (Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(String.class))) {
                longitudeRaw = cursor.getString(longitudeIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(longitudeIndex);
                } else if (Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(longitudeIndex);
                } else if (Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(longitudeIndex);
                } else if (Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(longitudeIndex);
                } else {
                    if (!Intrinsics.areEqual(longitudeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(longitudeIndex);
                }
                longitudeRaw = (String) (Object) number;
            }
            // Longitude goes through the same decrypt, null check and parse as latitude.
            String longitude = securityProvider.decrypt(longitudeRaw);
            if (longitude == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            double parsedLongitude = Double.parseDouble(longitude);
            // The Center is built only once both coordinates have been parsed, so a failure in
            // either one leaves no half-built position.
            Center center = new Center(parsedLatitude, parsedLongitude);
            // Radius is an integer column stored without encryption; a null reading aborts the
            // row, otherwise its int value goes to Region2 unchanged.
            int radiusIndex = cursor.getColumnIndex("radius");
            KClass radiusType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object radiusRaw;
            Number radiusValue;
            if (Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(String.class))) {
                radiusRaw = cursor.getString(radiusIndex);
                radiusValue = (Integer) radiusRaw;
            } else if (Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(int.class))) {
                radiusValue = cursor.getInt(radiusIndex);
            } else {
                if (Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(double.class))) {
                    radiusRaw = cursor.getDouble(radiusIndex);
                } else if (Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(float.class))) {
                    radiusRaw = cursor.getFloat(radiusIndex);
                } else if (Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(long.class))) {
                    radiusRaw = cursor.getLong(radiusIndex);
                } else {
                    if (!Intrinsics.areEqual(radiusType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    radiusRaw = cursor.getShort(radiusIndex);
                }
                radiusValue = (Integer) radiusRaw;
            }
            if (radiusValue == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int radius = radiusValue.intValue();
            int beaconGuidIndex = cursor.getColumnIndex("beacon_guid");
            KClass beaconGuidType = Reflection.getOrCreateKotlinClass(String.class);
            String beaconGuidRaw;
            if (Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(String.class))) {
                beaconGuidRaw = cursor.getString(beaconGuidIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(beaconGuidIndex);
                } else if (Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(beaconGuidIndex);
                } else if (Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(beaconGuidIndex);
                } else if (Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(beaconGuidIndex);
                } else {
                    if (!Intrinsics.areEqual(beaconGuidType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(beaconGuidIndex);
                }
                beaconGuidRaw = (String) (Object) number;
            }
            // The beacon identifier is optional: decrypt's result is passed on even when it is
            // null, with no check, unlike the coordinates.
            String beaconGuid = securityProvider.decrypt(beaconGuidRaw);
            int beaconMajorIndex = cursor.getColumnIndex("beacon_major");
            KClass beaconMajorType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object beaconMajorRaw;
            Integer beaconMajorValue;
            if (Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(String.class))) {
                beaconMajorRaw = cursor.getString(beaconMajorIndex);
                beaconMajorValue = (Integer) beaconMajorRaw;
            } else if (Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(int.class))) {
                beaconMajorValue = cursor.getInt(beaconMajorIndex);
            } else {
                if (Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(double.class))) {
                    beaconMajorRaw = cursor.getDouble(beaconMajorIndex);
                } else if (Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(float.class))) {
                    beaconMajorRaw = cursor.getFloat(beaconMajorIndex);
                } else if (Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(long.class))) {
                    beaconMajorRaw = cursor.getLong(beaconMajorIndex);
                } else {
                    if (!Intrinsics.areEqual(beaconMajorType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    beaconMajorRaw = cursor.getShort(beaconMajorIndex);
                }
                beaconMajorValue = (Integer) beaconMajorRaw;
            }
            // Missing beacon major and minor values default to 0 rather than failing the row.
            int beaconMajor = beaconMajorValue != null ? beaconMajorValue.intValue() : 0;
            int beaconMinorIndex = cursor.getColumnIndex("beacon_minor");
            KClass beaconMinorType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object beaconMinorRaw;
            Integer beaconMinorValue;
            if (Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(String.class))) {
                beaconMinorRaw = cursor.getString(beaconMinorIndex);
                beaconMinorValue = (Integer) beaconMinorRaw;
            } else if (Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(int.class))) {
                beaconMinorValue = cursor.getInt(beaconMinorIndex);
            } else {
                if (Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(double.class))) {
                    beaconMinorRaw = cursor.getDouble(beaconMinorIndex);
                } else if (Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(float.class))) {
                    beaconMinorRaw = cursor.getFloat(beaconMinorIndex);
                } else if (Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(long.class))) {
                    beaconMinorRaw = cursor.getLong(beaconMinorIndex);
                } else {
                    if (!Intrinsics.areEqual(beaconMinorType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    beaconMinorRaw = cursor.getShort(beaconMinorIndex);
                }
                beaconMinorValue = (Integer) beaconMinorRaw;
            }
            int beaconMinor = beaconMinorValue != null ? beaconMinorValue.intValue() : 0;
            // location_type is mandatory like radius: a null reading aborts the row, otherwise its
            // int value is passed to Region2 unchanged.
            int locationTypeIndex = cursor.getColumnIndex("location_type");
            KClass locationTypeType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object locationTypeRaw;
            Number locationTypeValue;
            if (Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(String.class))) {
                locationTypeRaw = cursor.getString(locationTypeIndex);
                locationTypeValue = (Integer) locationTypeRaw;
            } else if (Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(int.class))) {
                locationTypeValue = cursor.getInt(locationTypeIndex);
            } else {
                if (Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    locationTypeRaw = cursor.getDouble(locationTypeIndex);
                } else if (Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    locationTypeRaw = cursor.getFloat(locationTypeIndex);
                } else if (Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    locationTypeRaw = cursor.getLong(locationTypeIndex);
                } else {
                    if (!Intrinsics.areEqual(locationTypeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    locationTypeRaw = cursor.getShort(locationTypeIndex);
                }
                locationTypeValue = (Integer) locationTypeRaw;
            }
            if (locationTypeValue == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int locationType = locationTypeValue.intValue();
            int nameIndex = cursor.getColumnIndex("name");
            KClass nameType = Reflection.getOrCreateKotlinClass(String.class);
            String nameRaw;
            if (Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(String.class))) {
                nameRaw = cursor.getString(nameIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(nameIndex);
                } else if (Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(nameIndex);
                } else if (Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(nameIndex);
                } else if (Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(nameIndex);
                } else {
                    if (!Intrinsics.areEqual(nameType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(nameIndex);
                }
                nameRaw = (String) (Object) number;
            }
            // Name and description are decrypted but not checked for null, so the Region2 can
            // carry null text in either of them.
            String name = securityProvider.decrypt(nameRaw);
            int descriptionIndex = cursor.getColumnIndex("description");
            KClass descriptionType = Reflection.getOrCreateKotlinClass(String.class);
            String descriptionRaw;
            if (Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(String.class))) {
                descriptionRaw = cursor.getString(descriptionIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(descriptionIndex);
                } else if (Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(descriptionIndex);
                } else if (Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(descriptionIndex);
                } else if (Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(descriptionIndex);
                } else {
                    if (!Intrinsics.areEqual(descriptionType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(descriptionIndex);
                }
                descriptionRaw = (String) (Object) number;
            }
            String description = securityProvider.decrypt(descriptionRaw);
            // 512 marks the tenth argument as left to its default
            region = new Region2(id, center, radius, beaconGuid, beaconMajor, beaconMinor, locationType, name, description, null, 512);
            // is_inside is applied after construction because it goes on the public isInside field
            // rather than through the constructor. Only a stored 1 counts as inside; 0, 2 or a
            // null reading all leave the flag false.
            int isInsideIndex = cursor.getColumnIndex("is_inside");
            KClass isInsideType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object isInsideRaw;
            Integer isInsideValue;
            if (Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(String.class))) {
                isInsideRaw = cursor.getString(isInsideIndex);
                isInsideValue = (Integer) isInsideRaw;
            } else if (Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(int.class))) {
                isInsideValue = cursor.getInt(isInsideIndex);
            } else {
                if (Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(double.class))) {
                    isInsideRaw = cursor.getDouble(isInsideIndex);
                } else if (Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(float.class))) {
                    isInsideRaw = cursor.getFloat(isInsideIndex);
                } else if (Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(long.class))) {
                    isInsideRaw = cursor.getLong(isInsideIndex);
                } else {
                    if (!Intrinsics.areEqual(isInsideType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    isInsideRaw = cursor.getShort(isInsideIndex);
                }
                isInsideValue = (Integer) isInsideRaw;
            }
            region.isInside = isInsideValue != null && isInsideValue.intValue() == 1;
        } catch (Exception exception) {
            // Every failure in the read ends here and yields null: a null required value, an
            // unparsable coordinate or an exception from decrypt. A Logger2 is constructed with
            // the shared RegionReadErrorMessage instance.
            String tag = RegionDao.TAG;
            new Logger2(RegionReadErrorMessage.INSTANCE);
            region = null;
        }
        return region;
    }

    /**
     * Throws an IllegalArgumentException with no message when condition is false, and has no
     * effect when it is true; callers pass an already evaluated check such as checkArgument(count
     * >= 0).
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks a close code, returning null when it may be used and an error message otherwise.
     * Codes below 1000, or at or above 5000, fail the range check first, so 999 and 5000 both get
     * the range message. Inside the range, 1004 to 1006 and 1012 to 2999 are reserved, while 1000
     * to 1003, 1007 to 1011 and 3000 to 4999 pass. Traced: 1005 gives the reserved message, 1008
     * gives null and 3000 gives null.
     */
    public static String getCloseCodeError(int code) {
        if (code < 1000 || code >= 5000) {
            return "Code must be in range [1000,5000): " + code;
        } else if ((code < 1004 || code > 1006) && (code < 1012 || code > 2999)) {
            return null;
        } else {
            return "Code " + code + " is reserved and may not be used.";
        }
    }

    /**
     * Returns the stored string for key, or "" when preferences is not yet set or the key is
     * absent. Because both cases give "", callers cannot tell an unset key from a stored empty
     * string.
     */
    public static String getPreferenceString(String key) {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null ? sharedPreferences.getString(key, "") : "";
    }

    /**
     * Loads the preferences once and keeps them in preferences; later calls find the field set and
     * return true at once. The lookup runs on a new single-thread executor, and get() blocks the
     * caller until that task ends, so the field is assigned before this method returns. Any
     * exception from the task or the wait gives false and leaves the field as it was. Being static
     * synchronized, two first calls cannot start executors at the same time.
     */
    public static synchronized boolean initPreferences(Context context) {
        if (preferences != null) {
            return true;
        }
        // A new executor is made per first-time call and shut down in the finally block, so its
        // thread ends whether the load succeeds, fails or is interrupted.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            // The Callable's boolean result is not read; success is decided only by whether get()
            // throws.
            executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // The file name is fixed and mode 0 is passed, so every caller of this method
                    // shares the same preferences file through the application context.
                    return (ParserUtilsKt.preferences = context.getApplicationContext()
                            .getSharedPreferences("com.sendbird.sdk.messaging.local_cache_preference", 0)) != null;
                }
            }).get();
        } catch (Exception exception) {
            return false;
        } finally {
            executor.shutdown();
        }
        return true;
    }

    public static i parseJsonElement(e.i.a.e5.a.a.a.r.a reader) throws JsonParseException {
        // isEmpty is cleared only after reader.I() returns, which tells an EOFException raised by
        // that first call apart from one raised later during the read that follows.
        boolean isEmpty = true;
        try {
            reader.I();
            isEmpty = false;
            return e.i.a.e5.a.a.a.q.g.j_2.W.a(reader);
        } catch (EOFException exception) {
            // An empty document yields the null element; a truncated one is a syntax error.
            if (isEmpty) {
                return e.i.a.e5.a.a.a.j_2.a;
            }
            throw new JsonSyntaxException(exception);
        } catch (MalformedJsonException exception) {
            throw new JsonSyntaxException(exception);
        } catch (IOException exception) {
            // Reached only for IOExceptions other than EOFException and MalformedJsonException;
            // both extend IOException, so Java requires their clauses to come before this one, or
            // the code would not compile.
            throw new JsonIOException(exception);
        } catch (NumberFormatException exception) {
            // A NumberFormatException during the read is reported as a syntax error, the same as
            // malformed input, rather than as an I/O error.
            throw new JsonSyntaxException(exception);
        }
    }

    /**
     * Returns false only for the exact strings "GET" and "HEAD"; every other method returns true,
     * including lowercase "get", because equals is case-sensitive. A null method throws
     * NullPointerException from equals.
     */
    public static boolean methodHasBody(String method) {
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    /**
     * Stores value through apply(), which updates the in-memory map at once and writes to disk in
     * the background, so a following getPreferenceString already sees it. Before initPreferences
     * has set the field, the call is dropped without notice.
     */
    public static void putPreferenceString(String key, String value) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    /**
     * Removes key only when it is present, so an absent key, or an unset preferences field,
     * returns without opening an editor; the removal is applied through apply() like the put
     * helper.
     */
    public static void removePreference(String key) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }

    /**
     * Joins the results of e() and g() with a question mark, returning e()'s result alone when g()
     * gives null. For "/v2/items" and "page=2" the result is "/v2/items?page=2". A non-null but
     * empty second part still adds a trailing "?".
     */
    public static String buildUrl(e.i.a.e5.b.r url) {
        String path = url.e();
        String query = url.g();
        if (query == null) {
            return path;
        }
        return path + "?" + query;
    }

    // XORs the cursor's readable bytes with the repeating key, segment by segment.
    public static void xorStream(e.i.a.e5.c.e_2.a unsafeCursor, byte[] key) {
        // keyIndex carries across segments, so the key continues where the last segment stopped
        // instead of restarting at key[0]. With a 3-byte key and a first segment of 4 bytes, the
        // bytes use key[0], key[1], key[2], key[0], and the next segment starts with key[1].
        // Storing wrapped + 1 rather than a growing counter keeps keyIndex no larger than
        // key.length, so it cannot overflow on long data. An empty key makes the modulo throw
        // ArithmeticException as soon as any byte is processed.
        int length = key.length;
        int keyIndex = 0;
        while (true) {
            byte[] data = unsafeCursor.n;
            int position = unsafeCursor.t;
            int end = unsafeCursor.u;
            while (position < end) {
                int wrapped = keyIndex % length;
                // XOR is its own inverse, so running this again with the same key over the same
                // bytes restores the original values.
                data[position] = (byte) (data[position] ^ key[wrapped]);
                position++;
                keyIndex = wrapped + 1;
            }
            // After each segment the loop calls j with 0 when m is -1, and with m plus the bytes
            // just handled (u - t) otherwise; a -1 from j ends the method. If m equals e.j, an
            // IllegalStateException is thrown before j is called.
            long offset = unsafeCursor.m;
            if (offset == unsafeCursor.e.j) {
                throw new IllegalStateException();
            } else if ((offset == -1 ? unsafeCursor.j(0) : unsafeCursor.j((unsafeCursor.u - unsafeCursor.t) + offset)) == -1) {
                return;
            }
        }
    }

    /**
     * Turns a color string into an int, rewriting "0x" to "#" so that "0xFF336699" reaches
     * Color.parseColor as "#FF336699". replace swaps every "0x" in the string, not only a leading
     * one. A null string, or one Color.parseColor rejects such as "#12" or "red-ish", falls back
     * to the color resource defaultColorRes.
     */
    public static int parseColor(Context context, String color, int defaultColorRes) {
        try {
            return color != null ? Color.parseColor(color.replace("0x", "#")) : context.getResources().getColor(defaultColorRes);
        } catch (Exception exception) {
            return context.getResources().getColor(defaultColorRes);
        }
    }

    /**
     * Maps a text alignment to a gravity int by ordinal alone: ordinal 1 gives 17 and ordinal 2
     * gives 8388613. Ordinal 0 or any later one gives 8388611. Reordering TextAlignment's
     * constants changes the mapping, since names are never compared.
     */
    public static int getGravity(BannerModel.TextAlignment textAlignment) {
        int ordinal = textAlignment.ordinal();
        if (ordinal == 0) {
            return 8388611;
        }
        if (ordinal != 1) {
            return ordinal != 2 ? 8388611 : 8388613;
        }
        return 17;
    }

    // Each column is read through the same type switch; only the first matching branch runs.
    public static final Alert readAlertFromCursor(Cursor cursor, SecurityProvider securityProvider) {
        // Reads the row the cursor is on into an Alert in three stages: decode each column, pass
        // nineteen values to the constructor, then apply the show-tracking columns through
        // setters. id, alert, message_type and content_type are required; a null in any of them
        // throws IllegalStateException. Every other column is optional and gets a default or null.
        // The catch at the end returns null without creating a logger, unlike the region reader.
        Alert alert;
        try {
            int idIndex = cursor.getColumnIndex("id");
            KClass idType = Reflection.getOrCreateKotlinClass(String.class);
            String id;
            if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(String.class))) {
                id = cursor.getString(idIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(idIndex);
                } else if (Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(idIndex);
                } else {
                    if (!Intrinsics.areEqual(idType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(idIndex);
                }
                id = (String) (Object) number;
            }
            // The id is read as plain text without decrypt, and a null reading aborts the row.
            if (id == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int titleIndex = cursor.getColumnIndex("title");
            KClass titleType = Reflection.getOrCreateKotlinClass(String.class);
            String titleRaw;
            if (Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(String.class))) {
                titleRaw = cursor.getString(titleIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(titleIndex);
                } else if (Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(titleIndex);
                } else if (Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(titleIndex);
                } else if (Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(titleIndex);
                } else {
                    if (!Intrinsics.areEqual(titleType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(titleIndex);
                }
                titleRaw = (String) (Object) number;
            }
            // The title is decrypted but may stay null; of the decrypted text columns, only the
            // alert text below is required.
            String title = securityProvider.decrypt(titleRaw);
            int alertIndex = cursor.getColumnIndex("alert");
            KClass alertType = Reflection.getOrCreateKotlinClass(String.class);
            String alertRaw;
            if (Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(String.class))) {
                alertRaw = cursor.getString(alertIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(alertIndex);
                } else if (Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(alertIndex);
                } else if (Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(alertIndex);
                } else if (Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(alertIndex);
                } else {
                    if (!Intrinsics.areEqual(alertType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(alertIndex);
                }
                alertRaw = (String) (Object) number;
            }
            // The alert text is the only decrypted column that is mandatory: a null from decrypt
            // throws here, and the row is discarded.
            String alertText = securityProvider.decrypt(alertRaw);
            if (alertText == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int soundIndex = cursor.getColumnIndex("sound");
            KClass soundType = Reflection.getOrCreateKotlinClass(String.class);
            // The sound column is passed to Alert as stored, without going through decrypt, unlike
            // the text columns around it.
            String sound;
            if (Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(String.class))) {
                sound = cursor.getString(soundIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(soundIndex);
                } else if (Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(soundIndex);
                } else if (Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(soundIndex);
                } else if (Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(soundIndex);
                } else {
                    if (!Intrinsics.areEqual(soundType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(soundIndex);
                }
                sound = (String) (Object) number;
            }
            // Both media columns are read and decrypted inside a Function0. It returns null when
            // both results are null, and otherwise an AlertText holding both. A row with only
            // mediaAlt still yields an AlertText whose first value is null.
            Function0<Alert.AlertText> mediaReader = () -> {
                int mediaUrlIndex = cursor.getColumnIndex("mediaUrl");
                KClass mediaUrlType = Reflection.getOrCreateKotlinClass(String.class);
                String mediaUrlRaw;
                if (Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(String.class))) {
                    mediaUrlRaw = cursor.getString(mediaUrlIndex);
                } else {
                    Number number;
                    if (Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(int.class))) {
                        number = cursor.getInt(mediaUrlIndex);
                    } else if (Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(double.class))) {
                        number = cursor.getDouble(mediaUrlIndex);
                    } else if (Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(float.class))) {
                        number = cursor.getFloat(mediaUrlIndex);
                    } else if (Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(long.class))) {
                        number = cursor.getLong(mediaUrlIndex);
                    } else {
                        if (!Intrinsics.areEqual(mediaUrlType, Reflection.getOrCreateKotlinClass(short.class))) {
                            throw new UnsupportedOperationException("Unsupported type");
                        }
                        number = cursor.getShort(mediaUrlIndex);
                    }
                    mediaUrlRaw = (String) (Object) number;
                }
                String mediaUrl = securityProvider.decrypt(mediaUrlRaw);
                int mediaAltIndex = cursor.getColumnIndex("mediaAlt");
                KClass mediaAltType = Reflection.getOrCreateKotlinClass(String.class);
                String mediaAltRaw;
                if (Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(String.class))) {
                    mediaAltRaw = cursor.getString(mediaAltIndex);
                } else {
                    Number number;
                    if (Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(int.class))) {
                        number = cursor.getInt(mediaAltIndex);
                    } else if (Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(double.class))) {
                        number = cursor.getDouble(mediaAltIndex);
                    } else if (Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(float.class))) {
                        number = cursor.getFloat(mediaAltIndex);
                    } else if (Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(long.class))) {
                        number = cursor.getLong(mediaAltIndex);
                    } else {
                        if (!Intrinsics.areEqual(mediaAltType, Reflection.getOrCreateKotlinClass(short.class))) {
                            throw new UnsupportedOperationException("Unsupported type");
                        }
                        number = cursor.getShort(mediaAltIndex);
                    }
                    mediaAltRaw = (String) (Object) number;
                }
                String mediaAlt = securityProvider.decrypt(mediaAltRaw);
                return mediaUrl == null && mediaAlt == null ? null : new Alert.AlertText(mediaUrl, mediaAlt);
            };
            // The function is invoked once, straight after it is defined, so the media columns are
            // read before the date columns.
            Alert.AlertText media = mediaReader.invoke();
            int startDateIndex = cursor.getColumnIndex("start_date");
            KClass startDateType = Reflection.getOrCreateKotlinClass(String.class);
            String startDateRaw;
            if (Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(String.class))) {
                startDateRaw = cursor.getString(startDateIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(startDateIndex);
                } else if (Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(startDateIndex);
                } else if (Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(startDateIndex);
                } else if (Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(startDateIndex);
                } else {
                    if (!Intrinsics.areEqual(startDateType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(startDateIndex);
                }
                startDateRaw = (String) (Object) number;
            }
            // Dates are stored as text and go through Formats.parseDate only when present. A null
            // column gives a null date, and any exception from the parse reaches the catch, which
            // discards the row.
            Date startDate = startDateRaw != null ? Formats.parseDate(startDateRaw) : null;
            int endDateIndex = cursor.getColumnIndex("end_date");
            KClass endDateType = Reflection.getOrCreateKotlinClass(String.class);
            String endDateRaw;
            if (Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(String.class))) {
                endDateRaw = cursor.getString(endDateIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(endDateIndex);
                } else if (Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(endDateIndex);
                } else if (Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(endDateIndex);
                } else if (Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(endDateIndex);
                } else {
                    if (!Intrinsics.areEqual(endDateType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(endDateIndex);
                }
                endDateRaw = (String) (Object) number;
            }
            Date endDate = endDateRaw != null ? Formats.parseDate(endDateRaw) : null;
            int messageTypeIndex = cursor.getColumnIndex("message_type");
            KClass messageTypeType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object messageTypeRaw;
            Number messageTypeValue;
            if (Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(String.class))) {
                messageTypeRaw = cursor.getString(messageTypeIndex);
                messageTypeValue = (Integer) messageTypeRaw;
            } else if (Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(int.class))) {
                messageTypeValue = cursor.getInt(messageTypeIndex);
            } else {
                if (Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    messageTypeRaw = cursor.getDouble(messageTypeIndex);
                } else if (Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    messageTypeRaw = cursor.getFloat(messageTypeIndex);
                } else if (Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    messageTypeRaw = cursor.getLong(messageTypeIndex);
                } else {
                    if (!Intrinsics.areEqual(messageTypeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    messageTypeRaw = cursor.getShort(messageTypeIndex);
                }
                messageTypeValue = (Integer) messageTypeRaw;
            }
            // message_type and content_type are required integers; a null reading for either
            // throws, and the row is discarded.
            if (messageTypeValue == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int messageType = messageTypeValue.intValue();
            int contentTypeIndex = cursor.getColumnIndex("content_type");
            KClass contentTypeType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object contentTypeRaw;
            Number contentTypeValue;
            if (Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(String.class))) {
                contentTypeRaw = cursor.getString(contentTypeIndex);
                contentTypeValue = (Integer) contentTypeRaw;
            } else if (Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(int.class))) {
                contentTypeValue = cursor.getInt(contentTypeIndex);
            } else {
                if (Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    contentTypeRaw = cursor.getDouble(contentTypeIndex);
                } else if (Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    contentTypeRaw = cursor.getFloat(contentTypeIndex);
                } else if (Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    contentTypeRaw = cursor.getLong(contentTypeIndex);
                } else {
                    if (!Intrinsics.areEqual(contentTypeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    contentTypeRaw = cursor.getShort(contentTypeIndex);
                }
                contentTypeValue = (Integer) contentTypeRaw;
            }
            if (contentTypeValue == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int contentType = contentTypeValue.intValue();
            int urlIndex = cursor.getColumnIndex("url");
            KClass urlType = Reflection.getOrCreateKotlinClass(String.class);
            String urlRaw;
            if (Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(String.class))) {
                urlRaw = cursor.getString(urlIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(urlIndex);
                } else if (Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(urlIndex);
                } else if (Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(urlIndex);
                } else if (Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(urlIndex);
                } else {
                    if (!Intrinsics.areEqual(urlType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(urlIndex);
                }
                urlRaw = (String) (Object) number;
            }
            // The url is decrypted and passed on as is, null included, with no check of its form.
            String url = securityProvider.decrypt(urlRaw);
            int messagesPerPeriodIndex = cursor.getColumnIndex("messages_per_period");
            KClass messagesPerPeriodType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object messagesPerPeriodRaw;
            Integer messagesPerPeriodValue;
            if (Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(String.class))) {
                messagesPerPeriodRaw = cursor.getString(messagesPerPeriodIndex);
                messagesPerPeriodValue = (Integer) messagesPerPeriodRaw;
            } else if (Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(int.class))) {
                messagesPerPeriodValue = cursor.getInt(messagesPerPeriodIndex);
            } else {
                if (Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(double.class))) {
                    messagesPerPeriodRaw = cursor.getDouble(messagesPerPeriodIndex);
                } else if (Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(float.class))) {
                    messagesPerPeriodRaw = cursor.getFloat(messagesPerPeriodIndex);
                } else if (Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(long.class))) {
                    messagesPerPeriodRaw = cursor.getLong(messagesPerPeriodIndex);
                } else {
                    if (!Intrinsics.areEqual(messagesPerPeriodType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    messagesPerPeriodRaw = cursor.getShort(messagesPerPeriodIndex);
                }
                messagesPerPeriodValue = (Integer) messagesPerPeriodRaw;
            }
            // A missing messages_per_period becomes -1, as do number_of_periods and message_limit
            // below, while period_type and proximity default to 0; Alert receives these values
            // unchanged.
            int messagesPerPeriod = messagesPerPeriodValue != null ? messagesPerPeriodValue.intValue() : -1;
            int numberOfPeriodsIndex = cursor.getColumnIndex("number_of_periods");
            KClass numberOfPeriodsType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object numberOfPeriodsRaw;
            Integer numberOfPeriodsValue;
            if (Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(String.class))) {
                numberOfPeriodsRaw = cursor.getString(numberOfPeriodsIndex);
                numberOfPeriodsValue = (Integer) numberOfPeriodsRaw;
            } else if (Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(int.class))) {
                numberOfPeriodsValue = cursor.getInt(numberOfPeriodsIndex);
            } else {
                if (Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(double.class))) {
                    numberOfPeriodsRaw = cursor.getDouble(numberOfPeriodsIndex);
                } else if (Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(float.class))) {
                    numberOfPeriodsRaw = cursor.getFloat(numberOfPeriodsIndex);
                } else if (Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(long.class))) {
                    numberOfPeriodsRaw = cursor.getLong(numberOfPeriodsIndex);
                } else {
                    if (!Intrinsics.areEqual(numberOfPeriodsType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    numberOfPeriodsRaw = cursor.getShort(numberOfPeriodsIndex);
                }
                numberOfPeriodsValue = (Integer) numberOfPeriodsRaw;
            }
            int numberOfPeriods = numberOfPeriodsValue != null ? numberOfPeriodsValue.intValue() : -1;
            int periodTypeIndex = cursor.getColumnIndex("period_type");
            KClass periodTypeType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object periodTypeRaw;
            Integer periodTypeValue;
            if (Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(String.class))) {
                periodTypeRaw = cursor.getString(periodTypeIndex);
                periodTypeValue = (Integer) periodTypeRaw;
            } else if (Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(int.class))) {
                periodTypeValue = cursor.getInt(periodTypeIndex);
            } else {
                if (Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(double.class))) {
                    periodTypeRaw = cursor.getDouble(periodTypeIndex);
                } else if (Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(float.class))) {
                    periodTypeRaw = cursor.getFloat(periodTypeIndex);
                } else if (Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(long.class))) {
                    periodTypeRaw = cursor.getLong(periodTypeIndex);
                } else {
                    if (!Intrinsics.areEqual(periodTypeType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    periodTypeRaw = cursor.getShort(periodTypeIndex);
                }
                periodTypeValue = (Integer) periodTypeRaw;
            }
            int periodType = periodTypeValue != null ? periodTypeValue.intValue() : 0;
            int rollingPeriodIndex = cursor.getColumnIndex("rolling_period");
            KClass rollingPeriodType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object rollingPeriodRaw;
            Integer rollingPeriodValue;
            if (Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(String.class))) {
                rollingPeriodRaw = cursor.getString(rollingPeriodIndex);
                rollingPeriodValue = (Integer) rollingPeriodRaw;
            } else if (Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(int.class))) {
                rollingPeriodValue = cursor.getInt(rollingPeriodIndex);
            } else {
                if (Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(double.class))) {
                    rollingPeriodRaw = cursor.getDouble(rollingPeriodIndex);
                } else if (Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(float.class))) {
                    rollingPeriodRaw = cursor.getFloat(rollingPeriodIndex);
                } else if (Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(long.class))) {
                    rollingPeriodRaw = cursor.getLong(rollingPeriodIndex);
                } else {
                    if (!Intrinsics.areEqual(rollingPeriodType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    rollingPeriodRaw = cursor.getShort(rollingPeriodIndex);
                }
                rollingPeriodValue = (Integer) rollingPeriodRaw;
            }
            // rolling_period is treated as a flag: only a stored 1 gives true, so 0, any other
            // number or a null reading all give false.
            boolean rollingPeriod = rollingPeriodValue != null && rollingPeriodValue.intValue() == 1;
            int messageLimitIndex = cursor.getColumnIndex("message_limit");
            KClass messageLimitType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object messageLimitRaw;
            Integer messageLimitValue;
            if (Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(String.class))) {
                messageLimitRaw = cursor.getString(messageLimitIndex);
                messageLimitValue = (Integer) messageLimitRaw;
            } else if (Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(int.class))) {
                messageLimitValue = cursor.getInt(messageLimitIndex);
            } else {
                if (Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(double.class))) {
                    messageLimitRaw = cursor.getDouble(messageLimitIndex);
                } else if (Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(float.class))) {
                    messageLimitRaw = cursor.getFloat(messageLimitIndex);
                } else if (Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(long.class))) {
                    messageLimitRaw = cursor.getLong(messageLimitIndex);
                } else {
                    if (!Intrinsics.areEqual(messageLimitType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    messageLimitRaw = cursor.getShort(messageLimitIndex);
                }
                messageLimitValue = (Integer) messageLimitRaw;
            }
            int messageLimit = messageLimitValue != null ? messageLimitValue.intValue() : -1;
            int proximityIndex = cursor.getColumnIndex("proximity");
            KClass proximityType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object proximityRaw;
            Integer proximityValue;
            if (Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(String.class))) {
                proximityRaw = cursor.getString(proximityIndex);
                proximityValue = (Integer) proximityRaw;
            } else if (Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(int.class))) {
                proximityValue = cursor.getInt(proximityIndex);
            } else {
                if (Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(double.class))) {
                    proximityRaw = cursor.getDouble(proximityIndex);
                } else if (Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(float.class))) {
                    proximityRaw = cursor.getFloat(proximityIndex);
                } else if (Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(long.class))) {
                    proximityRaw = cursor.getLong(proximityIndex);
                } else {
                    if (!Intrinsics.areEqual(proximityType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    proximityRaw = cursor.getShort(proximityIndex);
                }
                proximityValue = (Integer) proximityRaw;
            }
            int proximity = proximityValue != null ? proximityValue.intValue() : 0;
            int openDirectIndex = cursor.getColumnIndex("open_direct");
            KClass openDirectType = Reflection.getOrCreateKotlinClass(String.class);
            String openDirectRaw;
            if (Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(String.class))) {
                openDirectRaw = cursor.getString(openDirectIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(openDirectIndex);
                } else if (Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(openDirectIndex);
                } else if (Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(openDirectIndex);
                } else if (Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(openDirectIndex);
                } else {
                    if (!Intrinsics.areEqual(openDirectType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(openDirectIndex);
                }
                openDirectRaw = (String) (Object) number;
            }
            // open_direct is decrypted and passed on even when the result is null.
            String openDirect = securityProvider.decrypt(openDirectRaw);
            int keysIndex = cursor.getColumnIndex("keys");
            KClass keysType = Reflection.getOrCreateKotlinClass(String.class);
            String keysRaw;
            if (Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(String.class))) {
                keysRaw = cursor.getString(keysIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(keysIndex);
                } else if (Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(keysIndex);
                } else if (Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(keysIndex);
                } else if (Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(keysIndex);
                } else {
                    if (!Intrinsics.areEqual(keysType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(keysIndex);
                }
                keysRaw = (String) (Object) number;
            }
            // The keys column is decrypted and handed to JsonUtils.toMap. A null result skips the
            // conversion and leaves the map null, while an exception from toMap discards the row
            // through the catch.
            String keys = securityProvider.decrypt(keysRaw);
            Map keysMap = keys != null ? JsonUtils.toMap(keys) : null;
            int customIndex = cursor.getColumnIndex("custom");
            KClass customType = Reflection.getOrCreateKotlinClass(String.class);
            String customRaw;
            if (Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(String.class))) {
                customRaw = cursor.getString(customIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(customIndex);
                } else if (Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(customIndex);
                } else if (Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(customIndex);
                } else if (Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(customIndex);
                } else {
                    if (!Intrinsics.areEqual(customType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(customIndex);
                }
                customRaw = (String) (Object) number;
            }
            // custom is decrypted and kept as text; unlike keys, it is not turned into a map.
            String custom = securityProvider.decrypt(customRaw);
            // Only these nineteen values go through the constructor; the tracking state read next
            // is set on the built object, so the object must exist before those setters run.
            alert = new Alert(id, title, alertText, sound, media, startDate, endDate, messageType, contentType, url,
                    messagesPerPeriod, numberOfPeriods, periodType, rollingPeriod, messageLimit, proximity, openDirect,
                    keysMap, custom);
            int notifyIdIndex = cursor.getColumnIndex("notify_id");
            KClass notifyIdType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object notifyIdRaw;
            Integer notifyIdValue;
            if (Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(String.class))) {
                notifyIdRaw = cursor.getString(notifyIdIndex);
                notifyIdValue = (Integer) notifyIdRaw;
            } else if (Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(int.class))) {
                notifyIdValue = cursor.getInt(notifyIdIndex);
            } else {
                if (Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(double.class))) {
                    notifyIdRaw = cursor.getDouble(notifyIdIndex);
                } else if (Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(float.class))) {
                    notifyIdRaw = cursor.getFloat(notifyIdIndex);
                } else if (Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(long.class))) {
                    notifyIdRaw = cursor.getLong(notifyIdIndex);
                } else {
                    if (!Intrinsics.areEqual(notifyIdType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    notifyIdRaw = cursor.getShort(notifyIdIndex);
                }
                notifyIdValue = (Integer) notifyIdRaw;
            }
            // A missing notify_id is set as -1.
            alert.setNotifyId(notifyIdValue != null ? notifyIdValue.intValue() : -1);
            int lastShownIndex = cursor.getColumnIndex("last_shown_date");
            KClass lastShownType = Reflection.getOrCreateKotlinClass(String.class);
            String lastShownRaw;
            if (Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(String.class))) {
                lastShownRaw = cursor.getString(lastShownIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(lastShownIndex);
                } else if (Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(lastShownIndex);
                } else if (Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(lastShownIndex);
                } else if (Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(lastShownIndex);
                } else {
                    if (!Intrinsics.areEqual(lastShownType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(lastShownIndex);
                }
                lastShownRaw = (String) (Object) number;
            }
            // last_shown_date and next_allowed_show follow the start_date rule: null when the
            // column is null, otherwise the result of Formats.parseDate.
            alert.setLastShownDate(lastShownRaw != null ? Formats.parseDate(lastShownRaw) : null);
            int nextAllowedIndex = cursor.getColumnIndex("next_allowed_show");
            KClass nextAllowedType = Reflection.getOrCreateKotlinClass(String.class);
            String nextAllowedRaw;
            if (Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(String.class))) {
                nextAllowedRaw = cursor.getString(nextAllowedIndex);
            } else {
                Number number;
                if (Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(int.class))) {
                    number = cursor.getInt(nextAllowedIndex);
                } else if (Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(double.class))) {
                    number = cursor.getDouble(nextAllowedIndex);
                } else if (Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(float.class))) {
                    number = cursor.getFloat(nextAllowedIndex);
                } else if (Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(long.class))) {
                    number = cursor.getLong(nextAllowedIndex);
                } else {
                    if (!Intrinsics.areEqual(nextAllowedType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    number = cursor.getShort(nextAllowedIndex);
                }
                nextAllowedRaw = (String) (Object) number;
            }
            alert.setNextAllowedShow(nextAllowedRaw != null ? Formats.parseDate(nextAllowedRaw) : null);
            int periodShowCountIndex = cursor.getColumnIndex("period_show_count");
            KClass periodShowCountType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object periodShowCountRaw;
            Integer periodShowCountValue;
            if (Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(String.class))) {
                periodShowCountRaw = cursor.getString(periodShowCountIndex);
                periodShowCountValue = (Integer) periodShowCountRaw;
            } else if (Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(int.class))) {
                periodShowCountValue = cursor.getInt(periodShowCountIndex);
            } else {
                if (Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(double.class))) {
                    periodShowCountRaw = cursor.getDouble(periodShowCountIndex);
                } else if (Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(float.class))) {
                    periodShowCountRaw = cursor.getFloat(periodShowCountIndex);
                } else if (Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(long.class))) {
                    periodShowCountRaw = cursor.getLong(periodShowCountIndex);
                } else {
                    if (!Intrinsics.areEqual(periodShowCountType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    periodShowCountRaw = cursor.getShort(periodShowCountIndex);
                }
                periodShowCountValue = (Integer) periodShowCountRaw;
            }
            // Both show counters default to 0 when their columns read null.
            alert.setPeriodShowCount(periodShowCountValue != null ? periodShowCountValue.intValue() : 0);
            int showCountIndex = cursor.getColumnIndex("show_count");
            KClass showCountType = Reflection.getOrCreateKotlinClass(Integer.class);
            Object showCountRaw;
            Integer showCountValue;
            if (Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(String.class))) {
                showCountRaw = cursor.getString(showCountIndex);
                showCountValue = (Integer) showCountRaw;
            } else if (Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(int.class))) {
                showCountValue = cursor.getInt(showCountIndex);
            } else {
                if (Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(double.class))) {
                    showCountRaw = cursor.getDouble(showCountIndex);
                } else if (Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(float.class))) {
                    showCountRaw = cursor.getFloat(showCountIndex);
                } else if (Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(long.class))) {
                    showCountRaw = cursor.getLong(showCountIndex);
                } else {
                    if (!Intrinsics.areEqual(showCountType, Reflection.getOrCreateKotlinClass(short.class))) {
                        throw new UnsupportedOperationException("Unsupported type");
                    }
                    showCountRaw = cursor.getShort(showCountIndex);
                }
                showCountValue = (Integer) showCountRaw;
            }
            alert.setShowCount(showCountValue != null ? showCountValue.intValue() : 0);
        } catch (Exception exception) {
            // Any failed required check, decrypt, date parse or toMap call ends here with a null
            // result, and the partly built alert is dropped.
            alert = null;
        }
        return alert;
    }

    /**
     * Returns value unchanged when it has at least one character. TextUtils.isEmpty treats null
     * and zero length alike, so both throw IllegalArgumentException carrying message. No trimming
     * is done, so " " passes.
     */
    public static <T extends CharSequence> T requireNotEmpty(T value, String message) {
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        throw new IllegalArgumentException(message);
    }

    /**
     * Formats with Locale.ENGLISH so the output ignores the device locale: format("%.2f", 1.5)
     * gives "1.50" even where the default locale would write "1,50".
     */
    public static String format(String pattern, Object... args) {
        return String.format(Locale.ENGLISH, pattern, args);
    }

    /**
     * Applies text, color, size and gravity to textView in one call. textSize goes through the
     * two-argument setTextSize with unit 0, so its meaning follows that unit rather than the
     * default of the one-argument overload.
     */
    public static void styleTextView(TextView textView, String text, int textColor, float textSize, int gravity) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(0, textSize);
        textView.setGravity(gravity);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at runtime, and the original
        // throwable, checked or not, is thrown unchanged. The RuntimeException return type lets
        // callers write throw rethrow(e), which tells the compiler the catch block cannot fall
        // through; the method itself never returns.
        throw (T) throwable;
    }

    /**
     * Fills json with the common event fields: the priority under "analyticType", the event type
     * under "api_endpoint", and the timestamp as text from Formats.formatDate. The event name goes
     * under "event_name" only when it is non-empty. JSONObject.put replaces any existing value
     * under these keys. JSONException and any other failure are rethrown unchecked.
     */
    public static void addBaseEventData(AnalyticsEvent analyticsEvent, JSONObject json) {
        try {
            json.put("analyticType", analyticsEvent.getPriority());
            json.put("api_endpoint", analyticsEvent.getEventType());
            if (analyticsEvent.getEventName().length() > 0) {
                json.put("event_name", analyticsEvent.getEventName());
            }
            Date timestamp = analyticsEvent.getTimestamp();
            // The timestamp is stored as formatted text rather than a number, so readers of this
            // JSON must parse it back through the matching format.
            json.put("timestamp", Formats.formatDate(timestamp));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Returns true when sqlite_master holds no entry of the given type and name.
    public static boolean tableExists(SQLiteDatabase database, String type, String name) {
        // SELECT EXISTS yields one row holding 0 or 1, so moveToFirst normally succeeds, and
        // column 0 carries the answer; the method returns true only when it is 0. Both arguments
        // go through String.valueOf, so a null name is bound as the text "null" rather than SQL
        // NULL. For type "table" and name "users", a missing users table gives true and an
        // existing one gives false.
        Cursor rawQuery = database.rawQuery("SELECT EXISTS(SELECT 1 FROM sqlite_master WHERE type=? and name=?)",
                new String[]{String.valueOf(type), String.valueOf(name)});
        boolean result = rawQuery.moveToFirst() && rawQuery.getInt(0) == 0;
        rawQuery.close();
        return result;
    }

    /**
     * Splits on commas and trims any whitespace next to each comma, so "a , b,c" gives ["a", "b",
     * "c"]. Whitespace at the very start or end of value is kept, so " a,b " gives [" a", "b "].
     * String.split drops trailing empty strings, so "a,b," gives ["a", "b"], and an empty value
     * gives a one-element array holding "".
     */
    public static String[] splitCsv(String value) {
        return value.split("\\s*,\\s*");
    }

    /**
     * Builds a banner text field from json; "text" is required, and its absence raises
     * JSONException, rethrown unchecked. fontSize and alignment start from FontSize.s and
     * TextAlignment.center. optString gives "" for an absent key, and each default is replaced
     * only when Formats.emptyToNull returns a non-null name. That name must match an enum constant
     * exactly, or valueOf throws IllegalArgumentException. fontColor is kept as text and may be
     * null.
     */
    public static final BannerModel.TextField parseTextField(JSONObject json) {
        try {
            String text = json.getString("text");
            BannerModel.FontSize fontSize = BannerModel.FontSize.s;
            String fontSizeValue = json.optString("fontSize");
            String fontSizeName = Formats.emptyToNull(fontSizeValue);
            if (fontSizeName != null) {
                fontSize = BannerModel.FontSize.valueOf(fontSizeName);
            }
            BannerModel.FontSize resolvedFontSize = fontSize;
            String fontColorValue = json.optString("fontColor");
            String fontColor = Formats.emptyToNull(fontColorValue);
            BannerModel.TextAlignment textAlignment = BannerModel.TextAlignment.center;
            String alignmentValue = json.optString("alignment");
            String alignmentName = Formats.emptyToNull(alignmentValue);
            if (alignmentName != null) {
                textAlignment = BannerModel.TextAlignment.valueOf(alignmentName);
            }
            return new BannerModel.TextField(text, resolvedFontSize, fontColor, textAlignment);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
