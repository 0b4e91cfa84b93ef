/*
 * Adapts a no-argument Kotlin function to an Android click listener, running it on every click
 * whichever view was clicked.
 */
package app.filter.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InvokingClickListener implements View.OnClickListener {
    public final Function0 listener;

    public InvokingClickListener(Function0 listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 onClickListener = this.listener;
        // A null function is caught only here, at click time, where the check throws instead of
        // invoking.
        Intrinsics.checkNotNullParameter(onClickListener, "$onClickListener");
        onClickListener.invoke();
    }
}
