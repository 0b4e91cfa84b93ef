package app.base2;

import android.view.View;
import com.weldalor.seven.common.views.ReloadableErrorStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideErrorLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ErrorStateHost errorView;
    public final Function0<Unit> onReload;

    public HideErrorLambda(ErrorStateHost errorStateHost, Function0<Unit> function0) {
        super(1);
        errorView = errorStateHost;
        onReload = function0;
    }

    @Override
    public final Unit invoke(Object it) {
        ReloadableErrorStateView errorStateView = errorView.getErrorStateView();
        if (errorStateView != null) {
            // The view is hidden before onReload runs, so an error shown during
            // the reload is not hidden again by this lambda.
            errorStateView.setVisibility(View.GONE);
        }
        // Runs even when there is no error view to hide.
        onReload.invoke();
        return Unit.INSTANCE;
    }
}
