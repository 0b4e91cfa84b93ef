package app.booking.events;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.core.result.Result;
import app.network.api.request.GetEventsCategories;
import app.network.error.State;

import j.o;
import j.q.m;
import j.w.b.p;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Loads event categories once and routes the result into the repository. A success or loading
 * result goes to categories, and an error goes to filterState.
 */
@j.t.j.a.e_2(c = "com.weldalor.seven.book.events.EventCategoryRepositoryImpl$fetch$1", f = "EventCategoryRepository.kt", l = {}, m = "invokeSuspend")
public final class EventCategoryFetchContinuation extends j.t.j.a.i implements p {
    public final EventCategoryRepositoryImpl viewModel;

    public EventCategoryFetchContinuation(EventCategoryRepositoryImpl eventCategoryRepositoryImpl, j.t.d<? super EventCategoryFetchContinuation> completion) {
        super(2, (j.t.d) completion);
        this.viewModel = eventCategoryRepositoryImpl;
    }

    @Override
    public final j.t.d<o> create(Object obj, j.t.d<?> completion) {
        // Each run gets a fresh instance bound to the same repository, so no state carries over
        // between runs.
        EventCategoryFetchContinuation eventCategoryFetchContinuation = new EventCategoryFetchContinuation(this.viewModel, (j.t.d) completion);
        return (j.t.d<o>) (j.t.d) eventCategoryFetchContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((EventCategoryFetchContinuation) create(obj, (j.t.d<?>) obj2)).invokeSuspend(o.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any request is made.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        Result execute = this.viewModel.zipRequestsUtil.execute(new GetEventsCategories());
        EventCategoryRepositoryImpl eventCategoryRepositoryImpl = this.viewModel;

        if (execute instanceof Result.Value) {
            eventCategoryRepositoryImpl.categories.j((List) ((Result.Value) execute).value);
        } else if (execute instanceof Result.Error) {
            eventCategoryRepositoryImpl.filterState.j((State) ((Result.Error) execute).error);
        } else if (execute instanceof Result.Loading) {
            eventCategoryRepositoryImpl.categories.j(m.e_5);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return o.a;
    }
}
