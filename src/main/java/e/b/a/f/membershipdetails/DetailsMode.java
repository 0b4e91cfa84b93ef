/*
 * Two display modes: full membership details, or the card only.
 */
package e.b.a.f.membershipdetails;

public enum DetailsMode {
    DETAILS,
    CARD_ONLY
}
