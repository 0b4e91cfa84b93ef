/*
 * Handles the save tap on the edit-profile screen. It logs an analytics event, collects the
 * profile fields from the current adapter items, adds the first answered question, and merges
 * everything into the loaded profile. It then sends a patch request chained through
 * ProfileUpdateFunction with the account update, and passes the result through loading,
 * result-event and success transformers to a result consumer. The subscription is tracked by the
 * view model's composite disposable.
 */
package app.profile.edit;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;
import com.weldalor.seven.profile.edit.EditProfileActivity;

import app.base2.OnboardingEvents;
import app.base2.ResultSingleTransformer;
import app.analytics.AnalyticsManager;
import app.network.api.request.PatchProfileRequest;
import app.onboarding.profile.ProfileField;
import app.onboarding.profile.ProfileFetcher;
import app.onboarding.profile.ProfileUpdateFunction;
import app.onboarding.profile.QuestionAndAnswer;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveProfileClickHandler extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public SaveProfileClickHandler(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        EditProfileViewModel viewModel = activity.getViewModel();
        OnboardingHousePreferencesViewController.DefaultImpls.logEventAction(viewModel.analyticsManager, AnalyticsManager.AnalyticsEvent.SaveProfileDidTap, null, 2, null);
        // Saving needs a loaded profile, a loaded account and current adapter items; without all
        // three, this click only logs the event.
        if (viewModel.profile != null && viewModel.account != null && viewModel.profileAdapterItems.d() != null) {
            Object adapterItems = viewModel.profileAdapterItems.d();
            Intrinsics.checkNotNull(adapterItems);
            // Only FieldItem rows contribute fields here; rows of any other type are skipped.
            List fieldItems = OnboardingHousePreferencesViewController.DefaultImpls.filterIsInstance((Iterable) adapterItems, ProfileItem.FieldItem.class);
            // The size is only a capacity hint; the list grows as needed.
            int size = OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(fieldItems, 10);
            ArrayList fields = new ArrayList<>(size);
            for (Object it : fieldItems) {
                fields.add(((ProfileItem.FieldItem) it).field);
            }

            // A mutable copy, so the question answer can be appended to it below.
            List updatedFields = CollectionsKt.toMutableList((Collection) fields);

            // The first question whose answer is not empty is the one saved
            Iterable allItems = (Iterable) viewModel.profileAdapterItems.d();
            // Stays null when no question row has a non-empty answer.
            ProfileItem.Question questionToBeSaved = null;
            if (allItems != null) {
                ArrayList questionItems = new ArrayList<>();
                for (Object item : allItems) {
                    if (item instanceof ProfileItem.Question) {
                        questionItems.add(item);
                    }
                }
                // Questions are scanned in list order; for example, answers null, "" and "Yes"
                // select the third row.
                for (Object item : questionItems) {
                    String itemAnswer = ((ProfileItem.Question) item).getQuestion().answer;
                    if (itemAnswer != null && itemAnswer.length() > 0) {
                        questionToBeSaved = (ProfileItem.Question) item;
                        break;
                    }
                }
            }

            QuestionAndAnswer questionAndAnswer;
            String question;
            // With no chosen question or a null question text, the question falls back to an empty
            // string, while the answer below becomes null.
            if (questionToBeSaved == null || (questionAndAnswer = questionToBeSaved.getQuestion()) == null || (question = questionAndAnswer.question) == null) {
                question = "";
            }

            String answer;
            if (questionToBeSaved != null && (questionAndAnswer = questionToBeSaved.getQuestion()) != null) {
                answer = questionAndAnswer.answer;
            } else {
                answer = null;
            }

            QuestionAndAnswer updatedQA = new QuestionAndAnswer(question, answer);
            // The question item is appended on every save, even when no question was answered.
            ProfileField questionAnswerItem = (ProfileField)(new ProfileField.QuestionAnswerItem(updatedQA));
            ((Collection)updatedFields).add(questionAnswerItem);

            Profile profile = viewModel.profile;
            Intrinsics.checkNotNull(profile);
            // Merges the collected fields into the loaded profile, producing both the patched
            // profile and any account changes.
            ProfileUpdate update = ProfileMapper.buildUpdatedProfile(profile, updatedFields, false);
            ProfileFetcher fetcher = viewModel.profileRepository;
            Profile updatedProfile = update.profile;
            ProfileAccountUpdate accountUpdate = update.accountUpdate;

            // The patch request goes first; its result is passed to ProfileUpdateFunction together
            // with the account update and the fetcher.
            Single saveSingle = fetcher.coreRequestFactory.fetch(new PatchProfileRequest(updatedProfile)).flatMap(new ProfileUpdateFunction(accountUpdate, fetcher));
            Single loadingSingle = saveSingle.compose(OnboardingHousePreferencesViewController.DefaultImpls.loadTransformer(viewModel, false, 1, null));
            OnboardingEvents onboardingEvents = viewModel.onboardingEvents;
            // Transformers apply in this order: loading, result events, then success handling;
            // after that, SaveResultConsumer receives the outcome.
            Disposable disposable = loadingSingle.compose(new ResultSingleTransformer(onboardingEvents)).compose(new SaveSuccessTransformer(viewModel)).subscribe(new SaveResultConsumer(viewModel));
            // Tracking the subscription in the view model's composite disposable ties its disposal
            // to the view model's other work.
            OnboardingHousePreferencesViewController.DefaultImpls.addTo(disposable, viewModel.compositeDisposable);
        }

        // Returns Unit whether or not a save was started.
        return Unit.INSTANCE;
    }


}
