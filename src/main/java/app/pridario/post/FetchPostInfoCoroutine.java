/*
 * Runs once per start, on the presenter held in $viewModel: it marks the state Loading, publishes
 * the user's name and image, fetches the user's check-ins through the request builder, and marks
 * the state Idle. create() and invoke() each build a new instance around the same presenter, so
 * runs share only the presenter's fields. The presenter's postInfo, postId, checkinStatus and
 * state are the only outputs; nothing is returned but Unit.
 */
package app.pridario.post;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Checkin;

import app.base2.UiState;
import app.network.api.request.RollCallRequest;
import app.network.error.State;
import app.core.result.Result;
import app.membership.AccountPreferences;
import app.ui.util.Logger;
import app.ui.util.RequestBuilder;

import d0.p.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import moe.banana.jsonapi2.ResourceIdentifier;

/**
 * Coroutine body that fills the post header with the member's name and image, then looks up
 * today's check-ins to set the presenter's postId and checkinStatus.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.weldalor.seven.pridario.post.PridaRioPostViewModel$fetchPostInfo$1", f="PridaRioPostViewModel.kt", l={}, m="invokeSuspend")
public final class FetchPostInfoCoroutine extends j.t.j.a.i implements Function2<Object, Object, Object> {
    // Presenter whose fields this body reads (userManager, requestBuilder, venue id) and writes
    // (postInfo, postId, checkinStatus, state).
    public final PridaRioPostPresenter $viewModel;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        // Each start gets a fresh instance, so no per-run state carries over between launches.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new FetchPostInfoCoroutine(this.$viewModel, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a new instance for the given continuation and runs its body straight away.
        FetchPostInfoCoroutine coroutine = new FetchPostInfoCoroutine(this.$viewModel, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public FetchPostInfoCoroutine(PridaRioPostPresenter pridaRioPostPresenter, kotlin.coroutines.Continuation<? super FetchPostInfoCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.$viewModel = pridaRioPostPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Loading is set before any work and Idle only after the result branches, so an exception
        // thrown in between leaves the state at Loading.
        this.$viewModel.setState(UiState.Loading.INSTANCE);
        h0_2<PridaRioPostPresenter.UserInfo> h0Var = this.$viewModel.postInfo;
        AccountPreferences accountPreferences = this.$viewModel.userManager;
        String fromName = accountPreferences.getFirstName();
        String lastName = accountPreferences.getLastName();
        String image = accountPreferences.getProfileImageUrl();
        // The header data comes from local preferences and is published before the network call,
        // so it is shown even when the call fails.
        h0Var.j(new PridaRioPostPresenter.UserInfo(fromName, lastName, image));
        RequestBuilder requestBuilder = this.$viewModel.requestBuilder;
        String userId = this.$viewModel.userManager.getProfileId();
        // Only the profile id is supplied; the other arguments are fixed.
        RollCallRequest request = new RollCallRequest(null, null, null, userId, false, false, null, null, 247);
        // execute() runs inline in this body, so all the filtering below happens only after it
        // returns.
        Result callResult = requestBuilder.execute(request);
        PridaRioPostPresenter pridaRioPostPresenter = this.$viewModel;
        if (callResult instanceof Result.Value) {
            List returnResult = (List) ((Result.Value) callResult).value;
            ArrayList checkins = new ArrayList();
            for (Object obj2 : returnResult) {
                Date createdAt = ((Checkin) obj2).getCreatedAt();
                // Check-ins with no createdAt are dropped along with those from other days; list
                // order is kept.
                if (createdAt != null && OnboardingHousePreferencesViewController.DefaultImpls.isToday(createdAt)) {
                    checkins.add(obj2);
                }
            }
            // postId comes from today's check-ins whatever their venue, and is null when there
            // are none.
            ResourceIdentifier firstCheckin = (Checkin) j.q.j_2.w(checkins);
            if (firstCheckin == null) {
                str = null;
            } else {
                str = firstCheckin.getId();
            }
            // Overwritten on every successful call, so a day without check-ins resets postId to
            // null.
            pridaRioPostPresenter.postId = str;
            // first check-in whose venue matches the presenter's venue
            Object match = null;
            for (Object obj3 : checkins) {
                List<ResourceIdentifier> venues = ((Checkin) obj3).getVenueResource().get();
                ResourceIdentifier venue;
                String venueId;
                if (venues != null && (venue = j.q.j_2.w(venues)) != null) {
                    venueId = venue.getId();
                } else {
                    venueId = null;
                }
                // areEqual treats two nulls as equal, so a check-in without a venue id matches
                // when getVenueId() is also null; with "v1" on both sides the loop stops at that
                // check-in.
                if (Intrinsics.areEqual(venueId, pridaRioPostPresenter.getVenueId())) {
                    match = obj3;
                    break;
                }
            }
            Checkin checkin = (Checkin) match;
            // With no matching check-in, checkinStatus keeps its previous value.
            if (checkin != null) {
                pridaRioPostPresenter.checkinStatus.j(checkin.getStatus());
            }
        } else if (callResult instanceof Result.Error) {
            // On error the result is only logged, and postId and checkinStatus stay as they
            // were.
            State errorState = (State) ((Result.Error) callResult).error;
            String tag = pridaRioPostPresenter.getTAG();
            Logger.log(tag, errorState.toString());
        } else if (!(callResult instanceof Result.Loading)) {
            // A Loading result changes nothing; any other Result type throws here, before Idle is
            // set.
            throw new NoWhenBranchMatchedException();
        }
        this.$viewModel.setState(UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }
}
