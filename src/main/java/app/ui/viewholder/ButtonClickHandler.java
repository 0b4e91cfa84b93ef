/*
 * Relays a click on a button view to the stored callback together with the ProfileListItem that
 * button was created for.
 */
package app.ui.viewholder;

import android.view.View;

import app.connect.action.ProfileListItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickHandler implements View.OnClickListener {
    public final Function1 callback;
    public final ProfileListItem button;

    public ButtonClickHandler(Function1 function1, ProfileListItem profileListItem) {
        this.callback = function1;
        this.button = profileListItem;
    }

    /**
     * The clicked View plays no part; the callback and item are checked for null, then the
     * callback is called once.
     */
    public final void onClick(View view) {
        Function1 function1 = this.callback;
        ProfileListItem profileListItem = this.button;
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(profileListItem, "$button");
        function1.invoke(profileListItem);
    }
}
