/*
 * Adapts a no-argument action into a function of View for click handling. It runs the action on
 * each call and ignores the view.
 */
package app.bookings.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewClickAction implements Function1<View, Unit> {
    public final Function0<Unit> action;

    public ViewClickAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Unit invoke(View view) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
