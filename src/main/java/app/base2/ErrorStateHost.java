package app.base2;

import androidx.lifecycle.LifecycleOwner;

import com.weldalor.seven.common.views.ReloadableErrorStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Any host of a reloadable error view, paired with the view model that emits its errors.
 */
public interface ErrorStateHost {
    ReloadableErrorStateView getErrorStateView();

    default ErrorViewModel getViewModel() {
        return (ErrorViewModel) LoadingHost.viewModelOf(this);
    }

    /** Shows the error view for each error the view model posts; its reload button runs onRetry. */
    default void onRetryLoading(LifecycleOwner owner, Function0<Unit> onRetry) {
        getViewModel().getError().observe(owner, new ErrorStateObserver(this, onRetry));
    }

    /** Shows the error view for each error the view model posts; reload only hides it again. */
    default void observeErrorState(LifecycleOwner owner) {
        onRetryLoading(owner, () -> Unit.INSTANCE);
    }
}
