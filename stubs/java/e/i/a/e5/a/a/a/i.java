package e.i.a.e5.a.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonElement
 * (com.sendbird.android.shadow.com.google.gson.JsonElement) under the minified name the vendored
 * chat code uses. The tree is the SDK's own (k object, h array, m primitive, j_2 null); text is
 * read and written by the real Gson. Kotlin callers reach it through the typealiases in
 * com.sendbird.android.shadow.com.google.gson.
 */
public abstract class i {

    public boolean isJsonObject() {
        return this instanceof k;
    }

    public boolean isJsonArray() {
        return this instanceof h;
    }

    public boolean isJsonPrimitive() {
        return this instanceof m;
    }

    public boolean isJsonNull() {
        return this instanceof j_2;
    }

    public k getAsJsonObject() {
        if (isJsonObject()) {
            return (k) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public h getAsJsonArray() {
        if (isJsonArray()) {
            return (h) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public m getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (m) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public j_2 getAsJsonNull() {
        if (isJsonNull()) {
            return (j_2) this;
        }
        throw new IllegalStateException("Not a JSON Null: " + this);
    }

    // Only primitives carry a value; the other kinds refuse, as in Gson.
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long getAsLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public short getAsShort() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public byte getAsByte() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double getAsDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public float getAsFloat() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public char getAsCharacter() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigDecimal getAsBigDecimal() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigInteger getAsBigInteger() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /** getAsJsonObject */
    public k C() {
        return getAsJsonObject();
    }

    /** getAsJsonArray */
    public h A() {
        return getAsJsonArray();
    }

    /** getAsString */
    public String G() {
        return getAsString();
    }

    /** getAsInt */
    public int z() {
        return getAsInt();
    }

    /** getAsBoolean */
    public boolean p() {
        return getAsBoolean();
    }

    /** getAsJsonObject, under the name the chat cache DAO uses */
    public k asObject() {
        return getAsJsonObject();
    }

    /** getAsString, under the name the chat cache DAO uses */
    public String asString() {
        return getAsString();
    }

    /** The same element as a real Gson tree. */
    abstract JsonElement toGson();

    /** The element as compact JSON text. */
    @Override
    public String toString() {
        return toGson().toString();
    }

    /** Copies a real Gson tree into this one. */
    public static i fromGson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return j_2.a;
        }
        if (element.isJsonPrimitive()) {
            return new m(element.getAsJsonPrimitive());
        }
        if (element.isJsonArray()) {
            h array = new h();
            for (JsonElement item : element.getAsJsonArray()) {
                array.e_5.add(fromGson(item));
            }
            return array;
        }
        k object = new k();
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            object.a.put(entry.getKey(), fromGson(entry.getValue()));
        }
        return object;
    }

    static JsonElement gsonOf(i element) {
        return element == null ? JsonNull.INSTANCE : element.toGson();
    }
}
