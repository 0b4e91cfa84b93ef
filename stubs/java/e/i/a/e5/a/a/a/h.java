/*
 * Unlike Gson's JsonArray, value getters such as getAsString throw UnsupportedOperationException
 * here even for one element, where Gson returns that element's value.
 */
package e.i.a.e5.a.a.a;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonArray under the minified name the
 * vendored chat code uses (field e_5 = the elements, J = add(String), I = add(JsonElement)).
 */
public final class h extends i implements Iterable<i> {
    public final ArrayList<i> e_5 = new ArrayList<>();

    public void add(i element) {
        e_5.add(element == null ? j_2.a : element);
    }

    public void add(String value) {
        e_5.add(value == null ? j_2.a : new m(value));
    }

    public void add(Number value) {
        e_5.add(value == null ? j_2.a : new m(value));
    }

    public void add(Boolean value) {
        e_5.add(value == null ? j_2.a : new m(value));
    }

    /** add(String) */
    public void J(String value) {
        add(value);
    }

    /** add(JsonElement) */
    public void I(i element) {
        add(element);
    }

    public int size() {
        return e_5.size();
    }

    public i get(int index) {
        return e_5.get(index);
    }

    @Override
    public Iterator<i> iterator() {
        return e_5.iterator();
    }

    @Override
    JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (i element : e_5) {
            array.add(gsonOf(element));
        }
        return array;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof h && ((h) other).e_5.equals(e_5));
    }

    @Override
    public int hashCode() {
        return e_5.hashCode();
    }
}
