/*
 * Wraps a no-argument confirm callback as a Kotlin Function0 that runs it and returns Unit; the
 * delete-post dialog uses it as its positive-button action.
 */
package app.noticeboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickAction extends Lambda implements Function0 {
    public final Function0<Unit> onConfirmClick;

    public ConfirmClickAction(Function0<Unit> onConfirmClick) {
        super(0);
        this.onConfirmClick = onConfirmClick;
    }

    @Override
    public Object invoke() {
        this.onConfirmClick.invoke();
        return Unit.INSTANCE;
    }

}
