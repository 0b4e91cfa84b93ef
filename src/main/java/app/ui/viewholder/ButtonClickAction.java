/*
 * Forwards a click to the stored callback, passing the ProfileListItem captured when the listener
 * was made, so the receiver learns which button was pressed.
 */
package app.ui.viewholder;

import android.view.View;

import app.connect.action.ProfileListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickAction implements View.OnClickListener {
    public final Function1 callback;
    public final ProfileListItem button;

    public ButtonClickAction(Function1 function1, ProfileListItem profileListItem) {
        this.callback = function1;
        this.button = profileListItem;
    }

    /**
     * The View argument is unused; null checks on the callback and item run before the callback is
     * invoked.
     */
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        ProfileListItem profileListItem = this.button;
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(profileListItem, "$button");
        function1.invoke(profileListItem);
    }
}
