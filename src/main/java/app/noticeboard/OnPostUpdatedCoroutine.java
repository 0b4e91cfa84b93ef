/*
 * Coroutine body for the view model's getUpdatedPost, which retryPost also uses. It fetches one
 * post by id from the repository and passes the outcome to the paged list's current
 * PostPageSource. A fetched Checkin goes to onCheckinAdded, and a Failed state asks the source to
 * load after the post's cursor. Other error states and Loading change nothing. Both updating paths
 * are skipped when no PostPageSource exists yet.
 */
package app.noticeboard;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Checkin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.result.Result;
import app.network.error.State;

@DebugMetadata(c = "com.weldalor.seven.connect.noticeboard.NoticeboardLandingViewModel$onPostUpdated$1", f = "NoticeboardLandingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnPostUpdatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Id of the post to fetch; it is also used as the cursor when loading after a failure.
    public final String postId;
    public final NoticeboardLandingViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // Builds a new instance bound to the given continuation, carrying the same view model and
        // post id.
        return (Continuation<Unit>) (Continuation) new OnPostUpdatedCoroutine(viewModel, postId, (Continuation) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);

        // The fetch result is either the post as a Checkin, a State error, or Loading.
        Result<State, Checkin> result = viewModel.repo.fetchPost(postId);
        String str = postId;

        if (result instanceof Result.Value) {
            Checkin checkin = (Checkin) ((Result.Value<Checkin>) result).value;

            PostPageSource postPageSource = viewModel.getDataSourceCallback();
            if (postPageSource != null)
                postPageSource.onCheckinAdded(checkin);
        } else if (result instanceof Result.Error) {
            State throwable = (State) ((Result.Error<State>) result).error;
            // Only State.Failed leads to a reload; any other State subtype is ignored.
            if (throwable instanceof State.Failed) {
                PostPageSource dataSourceCallback = viewModel.getDataSourceCallback();
                if (dataSourceCallback != null)
                    dataSourceCallback.loadAfterCursor(str);
            }
        } else if (result instanceof Result.Loading) {

        } else {
            // Any Result subtype other than the three above ends the coroutine with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }

    public OnPostUpdatedCoroutine(NoticeboardLandingViewModel noticeboardLandingViewModel, String str,
                                     Continuation<? super OnPostUpdatedCoroutine> dVar) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) dVar);
        this.viewModel = noticeboardLandingViewModel;
        this.postId = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object dVar) {
        // Each invocation makes a fresh copy through create and runs it with Unit as the first
        // resume value.
        return ((OnPostUpdatedCoroutine) (Object) create(coroutineScope, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }
}
