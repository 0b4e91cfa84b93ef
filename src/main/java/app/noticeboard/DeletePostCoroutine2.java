/*
 * Coroutine body launched by the view model's deletePost. It sends a delete request for one post
 * id through the repository's API client. Depending on which kind of Result comes back, it may ask
 * the paged list's current PostPageSource to load from that post's cursor.
 */
package app.noticeboard;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.result.Result;
import app.network.api.request.DeletePostRequest;
import app.network.error.State;

@DebugMetadata(c = "com.weldalor.seven.connect.noticeboard.NoticeboardLandingViewModel$deletePost$1", f = "NoticeboardLandingViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeletePostCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Id of the post to delete; it is also used as the cursor if a reload is requested.
    public final String postId;
    // Source of both the repository used for the request and the current page source.
    public final NoticeboardLandingViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // Builds a new instance bound to the given continuation, carrying the same view model and
        // post id, so each start runs from fresh state.
        return (Continuation<Unit>) (Continuation) new DeletePostCoroutine2(viewModel, postId, (Continuation) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);

        // The request goes through the repository's shared API client, and the outcome is matched
        // against the three Result kinds below.
        Result result = viewModel.repo.apiClient.execute(new DeletePostRequest(postId));
        String str = postId;

        if (result instanceof Result.Value) {
            Void success = (Void) ((Result.Value) result).value;
        } else if (result instanceof Result.Error) {
            State failure = (State) ((Result.Error) result).error;
        } else if (result instanceof Result.Loading) {
            // If the paged list has not produced a PostPageSource yet, this is null and nothing is
            // reloaded.
            PostPageSource dataSourceCallback = viewModel.getDataSourceCallback();
            if (dataSourceCallback != null)
                dataSourceCallback.loadAfterCursor(str);
        } else {
            // Any Result subtype other than Value, Error or Loading ends the coroutine with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }

        // Unit is the coroutine's completion value; the caller gets no result back.
        return Unit.INSTANCE;
    }

    public DeletePostCoroutine2(NoticeboardLandingViewModel noticeboardLandingViewModel, String str,
                                           Continuation<? super DeletePostCoroutine2> dVar) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) dVar);
        this.viewModel = noticeboardLandingViewModel;
        this.postId = str;
    }

    @Override
    public Object invoke(Object coroutineScope, Object dVar) {
        // Each invocation first makes a fresh copy through create, then runs the body with Unit as
        // the initial resume value.
        return ((DeletePostCoroutine2) (Object) create(coroutineScope, (Continuation) dVar)).invokeSuspend(Unit.INSTANCE);
    }
}
