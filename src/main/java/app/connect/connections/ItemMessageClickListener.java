/*
 * Click listener for a row's message action: on click it hands the ProfileItem captured at
 * construction to the stored message callback and ignores the view that was clicked.
 */
package app.connect.connections;

import android.view.View;

import app.profile.item.ProfileItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMessageClickListener implements View.OnClickListener {
    public final Function1 onMessageClick;
    public final ProfileItem item;

    public ItemMessageClickListener(Function1 function1, ProfileItem profileItem) {
        this.onMessageClick = function1;
        this.item = profileItem;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.onMessageClick;
        ProfileItem profileItem = this.item;
        // The null checks run at click time, so a null callback or item fails when the row is
        // clicked rather than when the listener is created.
        Intrinsics.checkNotNullParameter(function1, "$onMessageClick");
        Intrinsics.checkNotNullParameter(profileItem, "$item");
        function1.invoke(profileItem);
    }
}
