/*
 * Click handler that ignores the clicked view and invokes the owning HousePreferencesDelegate's
 * secondaryListener; the owner is fixed at construction.
 */
package app.home.sections.delegates;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryClickListener implements View.OnClickListener {
    public final HousePreferencesDelegate owner;

    @Override
    public final void onClick(View it) {
        HousePreferencesDelegate owner = this.owner;
        // Throws if the handler was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.secondaryListener.invoke();
    }

    public SecondaryClickListener(HousePreferencesDelegate owner) {
        this.owner = owner;
    }
}
