package e.i.a.e5.a.a.a.q;

import java.util.LinkedHashMap;

/**
 * Stand-in for the unserved SendBird SDK: its shaded Gson LinkedTreeMap (the members of a JSON
 * object), which keeps insertion order as java.util.LinkedHashMap does.
 */
public final class f<K, V> extends LinkedHashMap<K, V> {
}
