package app.guests;

import android.view.View;

/**
 * The view passed in is not used. The stored action runs each time invoke is called.
 */
public final class ViewClickAction extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public ViewClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        j.w.c.j_2.e((View) obj, "it");
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
