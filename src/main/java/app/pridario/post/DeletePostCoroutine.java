/*
 * Runs the delete-post step for the post presenter as a Kotlin coroutine body. It sets the
 * presenter to Loading, records an analytics event and asks the connection data source to delete
 * the post named by postId. On an error it logs the error and hands off to the error handler, then
 * it returns the presenter to Idle. create and invoke each build a fresh instance bound to the
 * same presenter.
 */
package app.pridario.post;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base2.UiState;
import app.core.result.Result;
import app.network.api.request.DeletePostRequest;
import app.network.error.State;
import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.pridario.post.PridaRioPostViewModel$deletePost$1", f = "PridaRioPostViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: PridaRioPostViewModel.kt */
public final class DeletePostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the state, postId, data source, analytics manager and error handler that the body
    // reads.
    public final PridaRioPostPresenter viewModel;

    public DeletePostCoroutine(PridaRioPostPresenter pridaRioPostPresenter, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pridaRioPostPresenter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DeletePostCoroutine deletePostCoroutine = new DeletePostCoroutine(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        deletePostCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state change.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        this.viewModel.setState(UiState.Loading.INSTANCE);
        OnboardingHousePreferencesViewController.DefaultImpls.trackEvent$default(this.viewModel.analyticsManager, AnalyticsEvent.NoticeboadDeletePost, null, 2, null);
        String postId = this.viewModel.postId;
        // With no postId no request is made, but the event is still tracked and the state still
        // goes from Loading to Idle.
        if (postId != null) {
            // deletePost returns its Result directly; each of the three known shapes is handled
            // below, and any other type throws.
            Result deletePost = this.viewModel.connectionDataSource.deletePost(new DeletePostRequest(postId));
            if (deletePost instanceof Result.Value) {
                // The success value carries nothing needed here, so it is read and dropped.
                Void voidR = (Void) ((Result.Value) deletePost).value;
            } else if (deletePost instanceof Result.Error) {
                State str = (State) ((Result.Error) deletePost).error;
                String tag = this.viewModel.getTAG();
                Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
                // Errors are logged under the presenter's tag and passed to errorHandler.
                Logger.log(tag, str.toString());
                OnboardingHousePreferencesViewController.DefaultImpls.handleError(this.viewModel.errorHandler);
            } else if (deletePost instanceof Result.Loading) {
                // A success with no body: nothing is left to do.
            } else {
                // Guards the exhaustive match: reaching it means a Result subtype that this code
                // does not handle.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Reached on every path that does not throw, so an exception leaves the state at Loading.
        this.viewModel.setState(UiState.Idle.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeletePostCoroutine(this.viewModel, continuation);
    }
}
