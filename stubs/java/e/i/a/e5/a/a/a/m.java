/*
 * Each query, conversion, equality test and hash is passed on to the wrapped Gson JsonPrimitive,
 * and toGson returns that same instance.
 */
package e.i.a.e5.a.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonPrimitive under the minified name the
 * vendored chat code uses; the value and its conversions are the real Gson JsonPrimitive's.
 */
public final class m extends i {
    public final JsonPrimitive value;

    public m(Boolean value) {
        this.value = new JsonPrimitive(value);
    }

    public m(Number value) {
        this.value = new JsonPrimitive(value);
    }

    public m(String value) {
        this.value = new JsonPrimitive(value);
    }

    public m(Character value) {
        this.value = new JsonPrimitive(value);
    }

    /** A primitive of any of the four kinds Gson holds. */
    m(Object value) {
        if (value instanceof Boolean) {
            this.value = new JsonPrimitive((Boolean) value);
        } else if (value instanceof Number) {
            this.value = new JsonPrimitive((Number) value);
        } else if (value instanceof Character) {
            this.value = new JsonPrimitive((Character) value);
        } else {
            // Anything else, null included, is stored as its String.valueOf text here (null
            // becomes the string "null"), whereas Gson's JsonPrimitive accepts only booleans,
            // numbers, strings and characters.
            this.value = new JsonPrimitive(String.valueOf(value));
        }
    }

    m(JsonPrimitive value) {
        this.value = value;
    }

    public boolean isBoolean() {
        return value.isBoolean();
    }

    public boolean isNumber() {
        return value.isNumber();
    }

    public boolean isString() {
        return value.isString();
    }

    @Override
    public String getAsString() {
        return value.getAsString();
    }

    @Override
    public long getAsLong() {
        return value.getAsLong();
    }

    @Override
    public int getAsInt() {
        return value.getAsInt();
    }

    @Override
    public short getAsShort() {
        return value.getAsShort();
    }

    @Override
    public byte getAsByte() {
        return value.getAsByte();
    }

    @Override
    public double getAsDouble() {
        return value.getAsDouble();
    }

    @Override
    public float getAsFloat() {
        return value.getAsFloat();
    }

    @Override
    public boolean getAsBoolean() {
        return value.getAsBoolean();
    }

    @Override
    public char getAsCharacter() {
        return value.getAsCharacter();
    }

    @Override
    public BigDecimal getAsBigDecimal() {
        return value.getAsBigDecimal();
    }

    @Override
    public BigInteger getAsBigInteger() {
        return value.getAsBigInteger();
    }

    @Override
    JsonElement toGson() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof m && ((m) other).value.equals(value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
