/*
 * Adapts a nullable Kotlin no-argument function into an Android click listener, so each click
 * calls that function when one was given.
 */
package app.explore.events.holders;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements View.OnClickListener {
    public final Function0<Unit> listener;

    @Override
    public final void onClick(View view) {
        Function0<Unit> listener = this.listener;
        // A null listener turns the click into a no-op instead of failing.
        if (listener != null) {
            listener.invoke();
        }
    }

    public ClickInvoker(Function0<Unit> listener) {
        this.listener = listener;
    }
}
