/*
 * Retry action for the error view, written as a one-argument Kotlin function. It hides the error
 * view and shows the main button again. It then reloads the onboarding items if none are held, or
 * finishes the intro if items are already present. The argument is only checked for null, and
 * every call returns Unit.
 */
package app.onboarding.intro;

import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.ReloadableErrorStateView;
import com.weldalor.seven.intro.IntroActivity;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Objects;

public final class RetryLoadHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final IntroActivity this$0;

    public RetryLoadHandler(IntroActivity introActivity) {
        // Arity 1 matches the Function1 interface this class implements.
        super(1);
        this.this$0 = introActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull(obj, "it");
        ReloadableErrorStateView reloadableErrorStateView = (ReloadableErrorStateView) this.this$0.findViewById(R.id.error_view);
        Intrinsics.checkExpressionValueIsNotNull(reloadableErrorStateView, "error_view");
        VenueEventExtensionsKt.makeInvisible(reloadableErrorStateView);
        Button button = (Button) this.this$0.findViewById(R.id.button);
        Intrinsics.checkExpressionValueIsNotNull(button, "button");
        VenueEventExtensionsKt.show(button);
        ConnectionDataSource viewModel = this.this$0.getViewModel();
        IntroActivity activity = this.this$0;
        // A null view model throws here, before the items are read or any load or finish is
        // started.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkParameterIsNotNull(activity, "context");
        // The current items value is read once, without observing, so the choice reflects the
        // state at the moment of the retry tap; a null value counts as empty.
        Collection collection = viewModel.items.getValue();
        // Nothing loaded yet: load the items again
        if (collection == null || collection.isEmpty()) {
            viewModel.loadItems();
        } else {
            // When items are already loaded, retrying does not reload them and ends onboarding
            // directly.
            viewModel.finishIntro(activity);
        }
        return Unit.INSTANCE;
    }
}
