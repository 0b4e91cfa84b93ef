/*
 * Adapts a no-argument Kotlin function into an Android click listener, so a tap on the view runs
 * the given callback.
 */
package app.discover.perks2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SeeAllClickListener implements View.OnClickListener {
    public final Function0 onSeeAllClick;

    public SeeAllClickListener(Function0 function0) {
        this.onSeeAllClick = function0;
    }

    @Override
    public final void onClick(View view) {
        Function0 function0 = this.onSeeAllClick;
        String str = "$onSeeAllClick";
        // A null callback fails here with an exception instead of being invoked.
        Intrinsics.checkParameterIsNotNull(function0, str);
        function0.invoke();
    }
}
