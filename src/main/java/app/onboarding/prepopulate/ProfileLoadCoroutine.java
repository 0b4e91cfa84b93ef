/*
 * Coroutine body that turns a loaded profile and account into view model state. It sets firstName
 * and profileImageUrl from the profile, then builds the field list for the fields page. Fields
 * from ProfileItemFactory.buildItems are kept by runtime class and by isFilled, then sorted with
 * FieldOrderComparator before being handed to fieldList. invoke never suspends: it creates a fresh
 * instance with the given continuation and runs invokeSuspend at once.
 */
package app.onboarding.prepopulate;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Profile;

import app.onboarding.profile.ProfileField;
import app.onboarding.profile.ProfileItemFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.intro.profile.PrepopulateProfileViewModel$onData$1", f = "PrepopulateProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Account $account;
    public final Profile $profile;
    public final PrepopulateProfileViewModel this$0;

    public ProfileLoadCoroutine(PrepopulateProfileViewModel prepopulateProfileViewModel, Profile profile, Account account,
            Continuation<? super ProfileLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = prepopulateProfileViewModel;
        this.$profile = profile;
        this.$account = account;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProfileLoadCoroutine(this.this$0, this.$profile, this.$account, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // The name and image URL are set before the field list is built, so they are already set
        // even if building the list throws.
        this.this$0.firstName.j(this.$profile.getFirstName());
        this.this$0.profileImageUrl.j(this.$profile.getImageUrl());
        Profile profile = this.$profile;
        Account account = this.$account;
        // Only the industry (dropdown), city and occupation fields are kept; every other kind from
        // buildItems is left out.
        Class[] clsArr = {ProfileField.DropdownField.class, ProfileField.CityField.class, ProfileField.OccupationField.class};
        PrepopulateProfileViewModel prepopulateProfileViewModel = this.this$0;
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(clsArr, "fields");
        List fields = ProfileItemFactory.buildItems(profile, account);
        ArrayList arrayList = new ArrayList();
        // This cast requires buildItems to return an ArrayList; any other List type fails here.
        for (Object next : (ArrayList) fields) {
            // A field is kept when its runtime class is found in clsArr.
            if (OnboardingHousePreferencesViewController.DefaultImpls.contains(clsArr, ((ProfileField) next).getClass())) {
                arrayList.add(next);
            }
        }
        Collection arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // Unfilled fields are dropped. For example, a filled CityField, an empty
            // OccupationField and a filled DropdownField leave only the city and dropdown fields
            // to sort.
            if (((ProfileField) next).isFilled()) {
                arrayList2.add(next);
            }
        }
        // sortedWith is stable, so fields with equal orderOf values keep their buildItems order.
        List sortedWith = CollectionsKt.sortedWith(arrayList2, new FieldOrderComparator<>(prepopulateProfileViewModel));
        // When no field passes both filters, an empty list is still handed over.
        this.this$0.fieldList.l(sortedWith);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ProfileLoadCoroutine coroutine = new ProfileLoadCoroutine(this.this$0, this.$profile, this.$account, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is passed as the resumed value, so the whole body runs to the end on the calling
        // thread before invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
