/*
 * Function1 click callback bound to a ZenteVoActivity: each call checks that the clicked view is
 * non-null, calls a() on the activity's u_3 field, and returns Unit.
 */
package app.ixrotec;

import android.view.View;

import com.weldalor.seven.zentevo.ZenteVoActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import j.w.c.l;

public final class CloseClickHandler extends l implements kotlin.jvm.functions.Function1 {
    public final ZenteVoActivity $this_closeClickHandler;

    public CloseClickHandler(ZenteVoActivity zenteVoActivity) {
        super(1);
        this.$this_closeClickHandler = zenteVoActivity;
    }

    @Override
    public Object invoke(Object view) {
        // The view is only checked here; what a() does does not depend on which view was clicked.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.$this_closeClickHandler.u_3.a();
        return Unit.INSTANCE;
    }
}
