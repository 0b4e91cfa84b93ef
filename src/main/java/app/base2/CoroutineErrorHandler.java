/*
 * Coroutine exception handler that forwards every uncaught coroutine exception to a view model's
 * handleError.
 */
package app.base2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Just delegating the error handling to the ViewModel.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final BaseViewModel viewModel;

    /**
     * The key is what lets coroutines find this element in the context as their exception handler.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, BaseViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        // The coroutine context is ignored; only the throwable is passed on.
        this.viewModel.handleError(exception);
    }
}
