/*
 * Opens the editor that matches a profile field the activity is asked to edit. The emitted field
 * is tested against field types in a fixed order. The first match logs its analytics event through
 * the flow manager and yields a LoaderOwner, whose sheet is shown under one shared fragment tag. A
 * null emission, or a field of any other type, shows nothing, and pronoun lists open their screen
 * without an analytics event.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Interest;
import com.weldalor.seven.profile.edit.EditProfileActivity;

import app.analytics.AnalyticsManager;
import app.core.host.LoaderOwner;
import app.ui.util.AndroidStringResolver;
import app.onboarding.profile.ProfileField;
import app.profile.connectedaccounts.SocialMediaFragmentProvider;
import app.interests.EditInterestsScreen;
import app.profile.edit.pronouns.Pronoun;
import app.profile.edit.pronouns.PronounsScreen;

import java.util.ArrayList;
import java.util.List;

public final class ProfileFieldModalObserver implements Observer {
    public final EditProfileActivity activity;

    public ProfileFieldModalObserver(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditProfileActivity activity = this.activity;
        ProfileField<?> field = (ProfileField<?>) obj;
        if (field != null) {
            EditProfileFlowManager flowManager = activity.flowManager;
            LoaderOwner modal = null;
            // Resolves titles and current values against the activity's resources for the editors
            // below.
            AndroidStringResolver stringProvider =
                    OnboardingHousePreferencesViewController.DefaultImpls.toStringProvider(activity);
            boolean isLetsChat = field instanceof ProfileField.AskMeAboutField;
            // Branches are tested in order and the first matching type wins, so a field matching
            // several types opens only one editor.
            if (isLetsChat) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfileLetsChat, null, 2, null);
                String title = field.getTitle(stringProvider);
                String value = field.getCurrentValue(stringProvider);
                Integer hintRes = field.getHintRes();
                // Inside this branch the field is an AskMeAboutField, so maxLength comes out as
                // 200.
                int maxLength = (field instanceof ProfileField.AskMeAboutField ? true : isLetsChat) ? 200 : -1;
                modal = new TextInputModalFactory(title, value, hintRes, maxLength, 222, null, null, 96);
            } else if (field instanceof ProfileField.SocialMediaField) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfileSocialAccounts, null, 2, null);
                // The social media editor receives the whole field rather than a string value.
                ProfileField.SocialMediaField socialAccountsField = (ProfileField.SocialMediaField) field;
                modal = new SocialMediaFragmentProvider(socialAccountsField);
            } else if (field instanceof ProfileField.OccupationField) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfileOccupation, null, 2, null);
                // Occupation and city editors are seeded only with the field's current value as
                // text.
                String value = field.getCurrentValue(stringProvider);
                modal = new OccupationModalFactory(value);
            } else if (field instanceof ProfileField.CityField) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfileCity, null, 2, null);
                String value = field.getCurrentValue(stringProvider);
                modal = new InitialValueModalFactory(value);
            } else if (field instanceof ProfileField.PhoneField) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfilePhoneNumber, null, 2, null);
                // Phone number edits reuse the text input editor with their own title, current
                // value and hint.
                String title = field.getTitle(stringProvider);
                String value = field.getCurrentValue(stringProvider);
                Integer hintRes = field.getHintRes();
                modal = new TextInputModalFactory(title, value, hintRes, 0, 333, 3, 1, 8);
            } else if (field instanceof ProfileField.MultipleValuesField) {
                OnboardingHousePreferencesViewController.DefaultImpls.trackEvent(flowManager.analyticsManager,
                        AnalyticsManager.Event.EditProfileInterests, null, 2, null);
                // The field's value is handed to the interests screen as a list of Interest.
                List<Interest> interests = (List<Interest>) ((ProfileField.MultipleValuesField) field).getValue();
                modal = new EditInterestsScreen(interests);
            } else if (field instanceof ProfileField.PronounList) {
                Iterable pronouns = ((ProfileField.PronounList) field).getValue();
                // Sizes the name list from the pronoun collection, with 10 passed as the default.
                int capacity = OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(pronouns, 10);
                ArrayList names = new ArrayList<>(capacity);
                // Each pronoun's name() string, in iteration order, becomes one entry for the
                // pronouns screen.
                for (Pronoun pronoun : (Iterable<Pronoun>) pronouns) {
                    names.add(pronoun.name());
                }
                List pronounNames = j.q.j_2.s0(names);
                modal = new PronounsScreen(pronounNames);
            }
            // getLoader() builds the sheet only here, and every field editor is shown in the
            // support fragment manager under the same fixed tag.
            if (modal != null) {
                modal.getLoader().show(activity.getSupportFragmentManager(), "FRAG_TAG_PROFILE_EDIT_MODAL");
            }
        }
    }
}
