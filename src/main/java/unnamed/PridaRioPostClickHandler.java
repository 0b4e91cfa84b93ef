/*
 * Both modes take the clicked View, which is only checked for null, and act on the
 * PridaRioPostActivity held in owner, cast again on each click.
 */
package unnamed;

import android.view.View;

import app.client.main.common.analytics.tracking.houseboard.AnalyticsAction;
import app.pridario.post.PridaRioPostPresenter;

import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for PridaRioPostActivity. Mode 0 clears the comment input, and mode 1 logs an
 * event and navigates through the router.
 */
public final class PridaRioPostClickHandler extends Lambda implements Function1 {
    /**
     * Must be a PridaRioPostActivity; its presenter, comment input and router are all reached
     * through it.
     */
    public final Object owner;
    /** Selects which of the bundled click handlers runs. */
    public final int mode;

    public PridaRioPostClickHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullParameter((View) view, "it");
            // While the presenter reports loading, the click does nothing at all, so taps during a
            // load neither log an event nor navigate.
            if (!((PridaRioPostActivity) this.owner).getPresenter().isLoading()) {
                ((PridaRioPostPresenter) ((PridaRioPostActivity) this.owner).getPresenter()).analyticsManager.logEvent(((AnalyticsAction) null).key);
                PridaRioPostActivity activity = (PridaRioPostActivity) this.owner;
                // The router receives the activity itself as the navigation source.
                activity.router.navigate(activity);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        ((PridaRioPostActivity) this.owner).commentInput.clear();
        return Unit.INSTANCE;
    }
}
