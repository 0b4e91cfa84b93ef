/*
 * Callbacks that the edit profile rows raise toward their host: focus, clicks, answer edits,
 * contact-us, saves and cancel.
 */
package app.profile.edit;

import app.onboarding.profile.ProfileField;

public interface ProfileFieldListener {
    void onFieldFocused(ProfileItem.Question field);
    void onFieldClicked(ProfileItem.FieldItem<?> field);
    void onAnswerChanged(ProfileItem.Question answered);
    void onContactUsClicked();
    void onFieldSaved(ProfileField<?> field, Object fieldValue);
    void onEditCancelled();
}
