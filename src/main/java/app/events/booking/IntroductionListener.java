/*
 * Receives header back taps, contact taps and appointment-row taps from IntroductionAdapter.
 */
package app.events.booking;

public interface IntroductionListener {
    void onBackClicked();

    void onContactClicked();

    void onHouseClicked(String houseName);
}
