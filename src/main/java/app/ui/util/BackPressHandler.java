/*
 * One-method interface for code that answers a back press with a boolean.
 */
package app.ui.util;

public interface BackPressHandler {
    boolean onBackPressed();
}
