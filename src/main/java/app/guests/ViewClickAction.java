/*
 * Adapts a no-argument action into a one-argument function on View. The view is only checked for
 * null; then the action runs and Unit is returned.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<?> action;

    public ViewClickAction(kotlin.jvm.functions.Function0<?> action) {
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
