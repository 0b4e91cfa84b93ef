/*
 * Two-argument function bound to one TextView that sets its text from a string resource id passed
 * as the first argument; the second argument is ignored.
 */
package app.connect.trafficlights.actions;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class TextSetter extends AdaptedFunctionReference implements Function2 {
    public TextSetter(final TextView view) {
        super(2, view, TextView.class, "setText", "setText(I)V", 4);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any Number is narrowed to an int resource id; a non-number throws ClassCastException.
        int resId = ((Number) p1).intValue();
        TextView view = (TextView) this.receiver;
        view.setText(resId);
        return Unit.INSTANCE;
    }
}
