/*
 * Callback that receives the list of location strings the user confirmed.
 */
package app.onboarding.housepreferences3;

import java.util.List;

public interface LocationsListener {
    void onLocationsConfirmed(List<String> list);
}
