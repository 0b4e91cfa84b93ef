/*
 * Card state; the adapter labels EXPIRED cards and hides the label for active non-default ones.
 */
package app.payment.methods;

public enum CardStatus {
    ACTIVE,
    EXPIRED;
}
