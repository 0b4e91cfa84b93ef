package app.guests;

import android.view.View;

/**
 * The view passed in is not used. The stored action runs each time invoke is called.
 */
public final class ViewClickAction extends j.w.c.l implements j.w.b.l {
    public final j.w.b.a<j.o> action;

    public ViewClickAction(j.w.b.a<j.o> action) {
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
