/*
 * Click listener that ignores the clicked view and passes the ProfileItem captured at construction
 * to the stored callback, so each bound row reports its own item.
 */
package app.connect.connections;

import android.view.View;

import app.profile.item.ProfileItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 onClick;
    public final ProfileItem item;

    public ItemClickListener(Function1 function1, ProfileItem profileItem) {
        this.onClick = function1;
        this.item = profileItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onClick;
        ProfileItem profileItem = this.item;
        // Both captured values are checked only here, so a null callback or item fails on click
        // rather than at construction.
        Intrinsics.checkNotNullParameter(function1, "$onClick");
        Intrinsics.checkNotNullParameter(profileItem, "$item");
        function1.invoke(profileItem);
    }
}
