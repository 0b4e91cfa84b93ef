/*
 * Coroutine body that loads the account and turns it into the membership card data held by the
 * view model. invokeSuspend asks the account interactor for the account. On a value, it builds a
 * Membership from the subscription type, badge, formatted name, grouped membership number, profile
 * image, loyalty id and staff flag, then passes it to the view model's membership field. On an
 * error or a loading result it shows the view model's error view instead. create and invoke each
 * build a new instance bound to the same view model, and invoke runs the body at once.
 */
package app.perks.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.perks.details.MembershipCardViewModel$getMembershipInfo$1", f = "MembershipCardViewModel.kt", l = {}, m = "invokeSuspend")
public final class MembershipInfoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.main.core.perks.ui.MembershipCardViewModel viewModel;

    public MembershipInfoLoader(app.main.core.perks.ui.MembershipCardViewModel membershipCardViewModel, kotlin.coroutines.Continuation<? super app.perks.ui.MembershipInfoLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = membershipCardViewModel;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // The result is read on the next line with no suspension in between, so this body needs
        // the account result to be ready when this call returns.
        app.core.result.Result result = app.account.di.AccountInteractor.getAccount$default(this.viewModel.accountInteractor, false, false, 3);
        app.main.core.perks.ui.MembershipCardViewModel membershipCardViewModel = this.viewModel;
        // Result is matched on exactly three shapes; only Value carries an Account.
        if (result instanceof app.core.result.Result.Value) {
            com.weldalor.seven.network.core.models.Account account = (com.weldalor.seven.network.core.models.Account) ((app.core.result.Result.Value) result).value;
            d0.p.h0_2<com.weldalor.seven.common.views.MembershipCardView.Membership> membershipData = membershipCardViewModel.membership;
            app.membership.SubscriptionType subscriptionType = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getSubscriptionType(account);
            java.lang.Integer badgeRes = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getBadgeRes(account);
            java.lang.String id = account.getId();
            // Throws if the account has no id, so the grouping below always works on a real
            // string.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "account.id");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "membershipNumber");
            // Groups long membership numbers with spaces, e.g. 12345678 -> 12 345 678
            if (id.length() >= 8) {
                // Ids shorter than 8 characters skip this block and are shown unchanged.
                char[] chars = id.toCharArray();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chars, "(this as java.lang.String).toCharArray()");
                java.util.ArrayList<java.lang.Character> list = new java.util.ArrayList<>(kotlin.collections.ArraysKt.asList(chars));
                list.add(list.size() - 3, java.lang.Character.valueOf(' '));
                // This index is taken after the first space is added, so it lands three digits
                // before that space. For a ten-digit id 1234567890 the steps give 1234567 890 and
                // then 1234 567 890, so any digits beyond eight stay in one leading group.
                list.add(list.size() - 7, java.lang.Character.valueOf(' '));
                id = j.q.j_2.E(list, "", null, null, 0, null, null, 62);
            }
            // The label string is passed to format together with the first and last names.
            java.lang.String nameFormat = membershipCardViewModel.stringResolver.getString(com.weldalor.seven.R.string.more_membership_name_label);
            java.lang.String[] names = new java.lang.String[2];
            java.lang.String firstName = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getFirstName(account);
            // A missing first or last name becomes an empty string, so format always gets two
            // non-null names.
            names[0] = firstName == null ? "" : firstName;
            java.lang.String lastName = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getLastName(account);
            names[1] = lastName != null ? lastName : "";
            java.lang.String fullName = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.format(nameFormat, names);
            java.lang.String profileImageUrl = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.getProfileImageUrl(account);
            java.lang.String loyaltyId = account.getLoyaltyId();
            boolean isStaff = com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.isStaff(account);
            membershipData.j(new com.weldalor.seven.common.views.MembershipCardView.Membership(subscriptionType, badgeRes, fullName, id, profileImageUrl, loyaltyId, isStaff));
        } else if (result instanceof app.core.result.Result.Error) {
            app.network.error.State state = (app.network.error.State) ((app.core.result.Result.Error) result).error;
            com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.showError(membershipCardViewModel.errorDelegate.errorView);
        } else {
            // Loading gets the same error view as Error; any other Result subtype throws
            // NoWhenBranchMatchedException.
            if (!(result instanceof app.core.result.Result.Loading)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.showError(membershipCardViewModel.errorDelegate.errorView);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Only the view model is carried over; the incoming obj is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new app.perks.ui.MembershipInfoLoader(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        app.perks.ui.MembershipInfoLoader membershipInfoLoader = new app.perks.ui.MembershipInfoLoader(this.viewModel, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        membershipInfoLoader.invokeSuspend(unit);
        return unit;
    }
}
