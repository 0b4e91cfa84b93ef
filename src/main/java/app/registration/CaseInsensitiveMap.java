/*
 * Map from String to String whose lookups ignore letter case but keep the spelling used by the
 * latest put. Two maps are kept in step. valuesByKey stores each value under that spelling.
 * caseInsensitiveKeys, ordered case-insensitively, maps any casing to that spelling. Reads ask
 * caseInsensitiveKeys for the stored spelling first and then read valuesByKey. Every write,
 * including put and putAll, goes through putIgnoreCase, which updates both maps.
 */
package app.registration;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class CaseInsensitiveMap implements Map<String, String> {

    public final HashMap<String, String> valuesByKey;
    /**
     * Its keys compare equal to every casing of a stored key, so a lookup of "NAME" finds the
     * entry stored as "name". Its value is the spelling currently used in valuesByKey.
     */
    public final TreeMap<String, String> caseInsensitiveKeys;

    public CaseInsensitiveMap(Map<String, String> map) {
        valuesByKey = new HashMap<>();
        caseInsensitiveKeys = new TreeMap<>(
                String.CASE_INSENSITIVE_ORDER);

        if (map != null) {
            putAll(map);
        }
    }

    @Override
    public String get(Object key) {
        String realKey = caseInsensitiveKeys.get(key);
        String value = null;
        if (realKey != null) {
            value = valuesByKey.get(realKey);
        }

        return value;
    }

    @Override
    public String remove(Object key) {
        // On a miss realKey is null, and putIgnoreCase never stores a null key, so the second
        // remove finds nothing and null is returned.
        String realKey = caseInsensitiveKeys.remove(key);
        String oldValue = valuesByKey.remove(realKey);

        return oldValue;
    }

    /**
     * A null key is ignored and null is returned. Example: after put("Name","a"), put("NAME","b")
     * finds "Name", drops it from valuesByKey and returns "a", leaving valuesByKey as {NAME=b}.
     */
    public String putIgnoreCase(String key, String value) {
        if (key == null) {
            return null;
        }

        String oldValue = null;
        String realKey = caseInsensitiveKeys.get(key);
        if (realKey != null) {
            oldValue = valuesByKey.remove(realKey);
        }

        caseInsensitiveKeys.put(key, key);
        valuesByKey.put(key, value);

        return oldValue;
    }

    private void buildKeys(Set<String> keys) {
        for (String key: keys) {
            caseInsensitiveKeys.put(key, key);
        }
    }

    @Override
    public void clear() {
        valuesByKey.clear();
        caseInsensitiveKeys.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return caseInsensitiveKeys.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return valuesByKey.containsValue(value);
    }

    @Override
    public Set<Entry<String, String>> entrySet() {
        return valuesByKey.entrySet();
    }

    @Override
    public boolean isEmpty() {
        return valuesByKey.isEmpty();
    }

    /**
     * These views come from valuesByKey, so they are case-sensitive: keySet() contains "NAME" but
     * not "name", while containsKey("name") is true.
     */
    @Override
    public Set<String> keySet() {
        return valuesByKey.keySet();
    }

    @Override
    public String put(String key, String value) {
        return putIgnoreCase(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends String> map) {
        if (map != null && !map.isEmpty()) {
            Set<? extends Entry<? extends String, ? extends String>> entries = map.entrySet();
            for (Entry<? extends String, ? extends String> entry: entries) {
                putIgnoreCase(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public int size() {
        return valuesByKey.size();
    }

    @Override
    public Collection<String> values() {
        return valuesByKey.values();
    }
}
