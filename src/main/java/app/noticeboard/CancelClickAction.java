/*
 * Wraps a no-argument cancel callback as a Kotlin Function0 that runs it and returns Unit; the
 * delete-post dialog uses it as its negative-button action.
 */
package app.noticeboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onCancelClick;

    public CancelClickAction(Function0<Unit> onCancelClick) {
        super(0);
        this.onCancelClick = onCancelClick;
    }

    @Override
    public Object invoke() {
        this.onCancelClick.invoke();
        return Unit.INSTANCE;
    }

}
