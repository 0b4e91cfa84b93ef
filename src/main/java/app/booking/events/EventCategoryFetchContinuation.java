/*
 * Runs the event category fetch as a coroutine body: create builds a fresh instance bound to the
 * same repository, and invoke calls create and then invokeSuspend. invokeSuspend makes one
 * synchronous GetEventsCategories request through the repository's zipRequestsUtil. It then sends
 * the outcome, by Result subtype, to the repository's categories or filterState holder, which are
 * the state this body shares with the repository. Any other Result subtype ends in
 * NoWhenBranchMatchedException.
 */
package app.booking.events;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.core.result.Result;
import app.network.api.request.GetEventsCategories;
import app.network.error.State;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.book.events.EventCategoryRepositoryImpl$fetch$1", f = "EventCategoryRepository.kt", l = {}, m = "invokeSuspend")
public final class EventCategoryFetchContinuation extends j.t.j.a.i implements Function2<Object, Object, Object> {
    // Repository whose request helper and holders every run reads and writes; create passes it on
    // to each new instance.
    public final EventCategoriesRepository viewModel;

    public EventCategoryFetchContinuation(EventCategoriesRepository eventCategoryRepositoryImpl, kotlin.coroutines.Continuation<? super EventCategoryFetchContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = eventCategoryRepositoryImpl;
    }

    /** The fetch run by the repository's own scope (continueWith). */
    public EventCategoryFetchContinuation(EventCategoriesRepository repository) {
        this(repository, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        EventCategoryFetchContinuation eventCategoryFetchContinuation = new EventCategoryFetchContinuation(this.viewModel, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) eventCategoryFetchContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((EventCategoryFetchContinuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure before anything else, so the request runs
        // only if that call returns normally.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        Result execute = this.viewModel.zipRequestsUtil.execute(new GetEventsCategories());
        EventCategoriesRepository eventCategoryRepositoryImpl = this.viewModel;

        // A value sends its list to categories, an error sends its State to filterState, and
        // Loading sends an empty list to categories, so no branch touches both holders.
        if (execute instanceof Result.Value) {
            eventCategoryRepositoryImpl.categories.j((List) ((Result.Value) execute).value);
        } else if (execute instanceof Result.Error) {
            eventCategoryRepositoryImpl.filterState.j((State) ((Result.Error) execute).error);
        } else if (execute instanceof Result.Loading) {
            eventCategoryRepositoryImpl.categories.j(EmptyList.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
