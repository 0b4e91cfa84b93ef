/*
 * Wraps a no-argument action as a function of a View, for click handling. It rejects a null view,
 * runs the action, discards the action's result and returns Unit.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewClickListenerAdapter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<?> action;

    public ViewClickListenerAdapter(kotlin.jvm.functions.Function0<?> action) {
        super(1);
        this.action = action;
    }

    @Override
    public kotlin.Unit invoke(View obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
