/*
 * Click handler that ignores the clicked view and invokes the owning HousePreferencesDelegate's
 * primaryListener; the owner is fixed at construction.
 */
package app.home.sections.delegates;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryClickListener implements View.OnClickListener {
    public final HousePreferencesDelegate owner;

    @Override
    public final void onClick(View it) {
        HousePreferencesDelegate owner = this.owner;
        // Throws if the handler was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.primaryListener.invoke();
    }

    public PrimaryClickListener(HousePreferencesDelegate owner) {
        this.owner = owner;
    }
}
