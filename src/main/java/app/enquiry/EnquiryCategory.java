/*
 * Three named enquiry categories, declared as a plain enum with no extra data or behaviour.
 */
package app.enquiry;

public enum EnquiryCategory {
    GENERAL_ENQUIRY,
    MEMBERSHIP_CHANGES_ENQUIRY,
    MEMBERSHIP_ACTIVE_SUBSCRIPTION
}
