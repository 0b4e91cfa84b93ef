/*
 * Reports a button click by invoking the stored callback with the ProfileListItem bound when this
 * listener was constructed.
 */
package app.ui.viewholder;

import android.view.View;

import app.connect.action.ProfileListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final ProfileListItem button;

    public ButtonClickListener(Function1 function1, ProfileListItem profileListItem) {
        this.callback = function1;
        this.button = profileListItem;
    }

    /**
     * Ignores which View was clicked; after null checks on both fields, the callback receives the
     * stored item.
     */
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        ProfileListItem profileListItem = this.button;
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(profileListItem, "$button");
        function1.invoke(profileListItem);
    }
}
