/*
 * Coroutine body that submits a noticeboard post built from the typed body and the view model's
 * selected filters. It shows loading, reads the house, city and topic filter ids, calls the
 * repository directly and branches on the Result. Success pushes to the list store and logs an
 * analytics event with the post id and tag ids, while error and loading results go to the filter
 * store. Idle is restored after any of those three branches.
 */
package app.noticeboard;

import android.os.Bundle;

import app.analytics.AnalyticsManager;
import app.network.error.State;
import app.core.result.Result;
import app.filter.model.Filter;
import app.filter.model.FilterType;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Checkin;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import moe.banana.jsonapi2.ResourceIdentifier;

@DebugMetadata(c = "com.weldalor.seven.connect.noticeboard.NoticeboardCreatePostViewModel$onPostSubmit$1", f = "NoticeboardCreatePostViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostSubmitContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String body;

    public final TagFilterViewModel viewModel;

    public PostSubmitContinuation(TagFilterViewModel tagFilterViewModel, String body, Continuation<? super PostSubmitContinuation> dVar) {
        super(2, (Continuation) dVar);
        this.viewModel = tagFilterViewModel;
        this.body = body;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // Builds a fresh copy bound to the given continuation, carrying the same view model and
        // body; the incoming obj is not used.
        return (Continuation<Unit>) (Continuation) new PostSubmitContinuation(viewModel, body, (Continuation) dVar);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> dVar) {
        // Runs the whole body at once on a new instance and returns Unit; nothing in invokeSuspend
        // suspends, so the work completes before this returns.
        new PostSubmitContinuation(viewModel, body, (Continuation) dVar).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        // Loading stays shown until showIdle runs after the result has been handled.
        this.viewModel.stateHolder.showLoading();
        TagFilterViewModel tagFilterViewModel = this.viewModel;
        NoticeboardRepository noticeboardRepository = tagFilterViewModel.repo;
        String str = this.body;
        String houseId = null;
        // Each lookup tolerates a null map or a missing key by yielding a null id, so any mix of
        // selected filters can be submitted.
        EnumMap selectedFilters = (EnumMap) tagFilterViewModel.selectedFilters.d();
        Filter filter = selectedFilters == null ? null : (Filter) selectedFilters.get(FilterType.HOUSE_FILTER);
        if (filter != null) {
            houseId = filter.id;
        }
        EnumMap selectedFilters2 = (EnumMap) this.viewModel.selectedFilters.d();
        Filter filter2 = selectedFilters2 == null ? null : (Filter) selectedFilters2.get(FilterType.CITY_FILTER);
        String cityId = filter2 == null ? null : filter2.id;
        EnumMap selectedFilters3 = (EnumMap) this.viewModel.selectedFilters.d();
        Filter filter3 = selectedFilters3 == null ? null : (Filter) selectedFilters3.get(FilterType.TOPIC_FILTER);
        String topicId = filter3 == null ? null : filter3.id;
                // Topic id comes before a fixed null, and the city id is last. Example: house h1
                // and topic t9 selected, no city, gives submitPost(body, "h1", "t9", null, null).
                Result submitPost = noticeboardRepository.submitPost(str, houseId, topicId, null, cityId);
        TagFilterViewModel tagFilterViewModel2 = this.viewModel;
        if (submitPost instanceof Result.Value) {
            ResourceIdentifier post = (Checkin) ((Result.Value) submitPost).value;
            // On success a new, fieldless Object is pushed to the list store before the analytics
            // event is built.
            tagFilterViewModel2.listStore.j(new Object());
            final AnalyticsManager analyticsManager = tagFilterViewModel2.analytics;
            AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.NoticeboardPostSubmit;
            final String postId = post.getId();
            Map<FilterType, Filter> filters = (EnumMap) tagFilterViewModel2.selectedFilters.d();
            Bundle bundle = new Bundle();
            bundle.putString("noticeboard_post_id", postId);
            if (filters != null) {
                // Each map entry adds one string under a key chosen by the filter type's ordinal:
                // 0 house, 1 city, 2 topic.
                Iterator filterTypeFilterMapEntry = filters.entrySet().iterator();
                while (filterTypeFilterMapEntry.hasNext()) {
                    final Map.Entry entry = (Map.Entry) filterTypeFilterMapEntry.next();
                    String key;
                    switch (((FilterType) entry.getKey()).ordinal()) {
                        case 0:
                            key = "noticeboard_post_tags_house";
                            break;
                        case 1:
                            key = "noticeboard_post_tags_city";
                            break;
                        case 2:
                            key = "noticeboard_post_tags_topic";
                            break;
                        // Any other ordinal throws here, before logEvent, so no event is logged
                        // and showIdle is skipped.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Filter value = (Filter) entry.getValue();
                    // A null Filter value still writes its key, with a null string.
                    bundle.putString(key, value == null ? null : value.id);
                }
            }
            analyticsManager.logEvent(analyticsEvent, bundle);
        } else if (submitPost instanceof Result.Error) {
            // Error results pass their State to the filter store; a Loading result passes null
            // instead.
            tagFilterViewModel2.filterStore.handleEvent((State) ((Result.Error) submitPost).error);
        } else if (submitPost instanceof Result.Loading) {
            tagFilterViewModel2.filterStore.handleEvent(null);
        } else {
            // Any other Result subtype throws and skips showIdle.
            throw new NoWhenBranchMatchedException();
        }
        this.viewModel.stateHolder.showIdle();
        return Unit.INSTANCE;
    }
}
