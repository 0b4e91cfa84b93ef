/*
 * Plain enum of venue kinds with no fields or behaviour of its own.
 */
package app.onboarding.regions;

public enum VenueType {
    HOUSE,
    CWH,
    STUDIO,
    RESTAURANT,
    GYM;
}
