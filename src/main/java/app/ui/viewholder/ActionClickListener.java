/*
 * Turns a click into a call of the stored callback with the stored ColorItem, so each row hands
 * its own item back to whoever supplied the callback.
 */
package app.ui.viewholder;

import android.view.View;

import app.connect.action.ColorItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final ColorItem action;

    public ActionClickListener(Function1 function1, ColorItem colorItem2) {
        this.callback = function1;
        this.action = colorItem2;
    }

    /**
     * The clicked View is ignored; both captured values are checked for null before the callback
     * runs.
     */
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        ColorItem colorItem2 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(colorItem2, "$action");
        function1.invoke(colorItem2);
    }
}
