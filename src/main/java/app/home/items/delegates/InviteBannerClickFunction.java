/*
 * Kotlin function object run when the invite banner is tapped. It checks that the tapped view is
 * non-null, then runs the owning InviteGuestsBannerDelegate's onClick callback.
 */
package app.home.items.delegates;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class InviteBannerClickFunction extends Lambda<Unit> implements Function1<View, Unit> {
    public final InviteGuestsBannerDelegate delegate;

    public InviteBannerClickFunction(InviteGuestsBannerDelegate delegate) {
        // The 1 is the lambda's arity, matching the single View argument.
        super(1);
        this.delegate = delegate;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.delegate.onClick.invoke();
        return Unit.INSTANCE;
    }
}
