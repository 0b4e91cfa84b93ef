/*
 * Callback interface that hands a list of strings to one deliver call.
 */
package app.onboarding.housepreferences;

import java.util.List;

public interface StringListCallback {
    void deliver(List<String> t);
}
