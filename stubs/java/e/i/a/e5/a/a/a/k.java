package e.i.a.e5.a.a.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson JsonObject under the minified name the
 * vendored chat code uses (field a = the members, K = createJsonElement, J = addProperty, P = has,
 * M = get, L = entrySet), with the Gson names the Kotlin callers use.
 */
public final class k extends i {
    /** The members in insertion order. */
    public final e.i.a.e5.a.a.a.q.f<String, i> a = new e.i.a.e5.a.a.a.q.f<>();

    /** createJsonElement: a null value becomes the JSON null, anything else a primitive. */
    public i K(Object value) {
        return value == null ? j_2.a : new m(value);
    }

    /** createJsonElement, under the name the chat cache DAO uses */
    public i toElement(Object value) {
        return K(value);
    }

    /** The members map, under the name the chat cache DAO uses */
    public Map<String, i> getMembers() {
        return a;
    }

    public void add(String property, i value) {
        a.put(property, value == null ? j_2.a : value);
    }

    public void addProperty(String property, String value) {
        add(property, K(value));
    }

    public void addProperty(String property, Number value) {
        add(property, K(value));
    }

    public void addProperty(String property, Boolean value) {
        add(property, K(value));
    }

    public void addProperty(String property, Character value) {
        add(property, K(value));
    }

    /** addProperty(String, String) */
    public void J(String property, String value) {
        addProperty(property, value);
    }

    public boolean has(String memberName) {
        return a.containsKey(memberName);
    }

    /** has */
    public boolean P(String memberName) {
        return has(memberName);
    }

    public i get(String memberName) {
        return a.get(memberName);
    }

    /** get */
    public i M(String memberName) {
        return get(memberName);
    }

    public Set<Map.Entry<String, i>> entrySet() {
        return a.entrySet();
    }

    /** entrySet */
    public Set<Map.Entry<String, i>> L() {
        return entrySet();
    }

    public Set<String> keySet() {
        return a.keySet();
    }

    @Override
    JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, i> entry : a.entrySet()) {
            object.add(entry.getKey(), gsonOf(entry.getValue()));
        }
        return object;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof k && ((k) other).a.equals(a));
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
