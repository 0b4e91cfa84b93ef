package app.guests;

import android.view.View;

/**
 * Ignores which view was passed and runs the stored action, with no arguments, on every invoke.
 */
public final class ViewClickListenerAdapter extends j.w.c.l implements j.w.b.l {
    public final j.w.b.a<j.o> action;

    public ViewClickListenerAdapter(j.w.b.a<j.o> action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        j.w.c.j_2.e((View) obj, "it");
        this.action.invoke();
        return j.o.a;
    }
}
