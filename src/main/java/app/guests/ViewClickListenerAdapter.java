package app.guests;

import android.view.View;

/**
 * Ignores which view was passed and runs the stored action, with no arguments, on every invoke.
 */
public final class ViewClickListenerAdapter extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public ViewClickListenerAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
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
