/*
 * Lists the row kinds of the edit-profile list; the adapter uses each constant's ordinal as its
 * view type.
 */
package app.profile.edit;

public enum EditProfileItemType {
  HEADER,
  STANDARD_FIELD,
  DROPDOWN_FIELD,
  DROPDOWN_SELECTOR,
  MULTIPLE_VALUES,
  PRIVATE_INFO_HEADER,
  LEGAL_DISCLAIMER,
  SECTION_HEADER,
  QUESTION;

}
