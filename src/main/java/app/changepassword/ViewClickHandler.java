/*
 * Kotlin function object for view clicks: whatever view it receives, it calls the fragment's
 * validateAndSubmit and returns Unit. The super(1) call declares the lambda's arity of one
 * parameter.
 */
package app.changepassword;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChangePasswordFragment host;

    @Override
    public Unit invoke(View p1) {
        host.validateAndSubmit();
        return Unit.INSTANCE;
    }

    public ViewClickHandler(ChangePasswordFragment host) {
        super(1);
        this.host = host;
    }
}
