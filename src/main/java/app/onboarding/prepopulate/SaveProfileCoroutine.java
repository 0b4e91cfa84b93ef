/*
 * Coroutine body that saves a ProfileUpdate and moves the flow on. It patches the profile, then
 * patches the account when an account update is present, and stores what the server returns
 * through the user manager. The outcome is mapped to a page state or an error event. Both requests
 * run through coreRequestFactory.execute inside invokeSuspend, and invoke runs that body at once
 * on a fresh instance.
 */
package app.onboarding.prepopulate;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.ProfileAccountUpdate;

import app.network.api.request.PatchProfileRequest;
import app.network.api.request.ProfileAccountPatchRequest;
import app.network.error.State;
import app.core.result.Result;
import app.onboarding.profile.ProfileFetcher;
import app.profile.edit.ProfileUpdate;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.intro.profile.PrepopulateProfileViewModel$saveProfileAndProceed$1", f = "PrepopulateProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileUpdate $profileUpdate;
    public final PrepopulateProfileViewModel this$0;

    public SaveProfileCoroutine(PrepopulateProfileViewModel prepopulateProfileViewModel, ProfileUpdate profileUpdate,
            Continuation<? super SaveProfileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = prepopulateProfileViewModel;
        this.$profileUpdate = profileUpdate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveProfileCoroutine(this.this$0, this.$profileUpdate, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // startLoading comes first and stopLoading last, so the loader spans both requests and the
        // handling of the outcome.
        this.this$0.loader.startLoading();
        ProfileFetcher profileFetcher = this.this$0.profileFetcher;
        ProfileUpdate profileUpdate = this.$profileUpdate;
        Profile profile = profileUpdate.profile;
        ProfileAccountUpdate accountUpdate = profileUpdate.accountUpdate;
        Objects.requireNonNull(profileFetcher);
        Intrinsics.checkNotNullParameter(profile, "profile");
        Result result = profileFetcher.coreRequestFactory.execute(new PatchProfileRequest(profile));
        if (result instanceof Result.Value) {
            Profile profile2 = (Profile) ((Result.Value) result).value;
            // With no account update, the profile returned by the patch, not the one that was
            // sent, is stored and becomes the success value.
            if (accountUpdate == null) {
                profileFetcher.userManager.updateProfile(profile2);
                result = OnboardingHousePreferencesViewController.DefaultImpls.success(profile2);
            } else {
                // With an account update, this patch decides the result, and setProfile is not
                // called on this path (updateFromAccount stores the account's profile).
                result = profileFetcher.coreRequestFactory.execute(new ProfileAccountPatchRequest(accountUpdate));
                if (result instanceof Result.Value) {
                    Account account = (Account) ((Result.Value) result).value;
                    profileFetcher.userManager.updateFromAccount(account);
                    result = OnboardingHousePreferencesViewController.DefaultImpls.success(account);
                } else if (result instanceof Result.Error) {
                    // An account patch failure ends with that error even though the profile patch
                    // already succeeded; the profile change is not undone here.
                    result = OnboardingHousePreferencesViewController.DefaultImpls.failure((State) ((Result.Error) result).error);
                } else if (result instanceof Result.Loading) {
                    result = OnboardingHousePreferencesViewController.DefaultImpls.loading();
                } else {
                    // Result is handled as exactly three kinds; any other subclass throws
                    // NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else if (result instanceof Result.Error) {
            // If the profile patch fails, the account patch is never sent, and this error becomes
            // the result.
            result = OnboardingHousePreferencesViewController.DefaultImpls.failure((State) ((Result.Error) result).error);
        } else if (result instanceof Result.Loading) {
            result = OnboardingHousePreferencesViewController.DefaultImpls.loading();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        PrepopulateProfileViewModel prepopulateProfileViewModel = this.this$0;
        // Only a Value moves the flow on, by setting state to COMPLETED. An Error is posted to
        // errorEvent. A Loading result changes neither, and the loader is still stopped.
        if (result instanceof Result.Value) {
            Result.Value value = (Result.Value) result;
            prepopulateProfileViewModel.state.j(PrepopulateProfileViewModel.PageState.COMPLETED);
        } else if (result instanceof Result.Error) {
            prepopulateProfileViewModel.errorEvent.post((State) ((Result.Error) result).error);
        } else if (!(result instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
        this.this$0.loader.stopLoading();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // As in invokeSuspend's caller pattern elsewhere, Unit is the resumed value, so the save
        // runs to completion before invoke returns.
        SaveProfileCoroutine coroutine = new SaveProfileCoroutine(this.this$0, this.$profileUpdate, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
