/*
 * Lookup of strings and string arrays by resource id, implemented by AndroidStringResolver.
 */
package app.ui.util;

public interface StringResolver {

    String[] getStringArray(int resId);

    String getString(int resId, String... params);

    String getStringOrEmpty(Integer resId);

}
