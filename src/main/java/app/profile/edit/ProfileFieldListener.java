package app.profile.edit;

import app.onboarding.profile.ProfileField;

/**
 * Callbacks from edit-profile rows. onAnswerChanged fires before the item's stored answer is
 * updated.
 */
public interface ProfileFieldListener {
    void onFieldFocused(ProfileItem.QuestionItem field);
    void onFieldClicked(ProfileItem.FieldItem<?> field);
    void onAnswerChanged(ProfileItem.QuestionItem answered);
    void onContactUsClicked();
    void onFieldSaved(ProfileField<? extends FieldValue> field, FieldValue fieldValue);
    void onEditCancelled();
}
