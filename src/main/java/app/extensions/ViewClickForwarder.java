/*
 * Click listener that hands the clicked View to a Kotlin one-argument function, letting a lambda
 * act as a View.OnClickListener.
 */
package app.extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickForwarder implements View.OnClickListener {
    public final Function1 onNext;

    public ViewClickForwarder(Function1 lVar) {
        this.onNext = lVar;
    }

    @Override
    public final void onClick(View view) {
        Function1 lVar = this.onNext;
        lVar.invoke(view);
    }
}
