/*
 * Observer for the error stream. On each emitted value it shows the reloadable error view and
 * hides the main button through the extension helpers. RetryLoadHandler undoes both changes when
 * the user retries.
 */
package app.onboarding.intro;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.ReloadableErrorStateView;
import com.weldalor.seven.intro.IntroActivity;

import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IntroErrorObserver implements Observer {
    public final IntroActivity activity;

    public IntroErrorObserver(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroActivity activity = this.activity;
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        // The views are looked up on the activity each time, so this works only while the
        // activity's layout holds both the error view and the button; a missing view fails the
        // checks below.
        ReloadableErrorStateView reloadableErrorStateView = (ReloadableErrorStateView) activity.findViewById(R.id.error_view);
        Intrinsics.checkExpressionValueIsNotNull(reloadableErrorStateView, "error_view");
        VenueEventExtensionsKt.show(reloadableErrorStateView);
        Button button = (Button) activity.findViewById(R.id.button);
        Intrinsics.checkExpressionValueIsNotNull(button, "button");
        VenueEventExtensionsKt.makeInvisible(button);
    }
}
