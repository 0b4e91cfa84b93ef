/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer for error paths. Each received
 * object is cast to Throwable and handed to the stored function.
 */
package app.eventdetails;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableConsumer implements Consumer {
    public final Function1 action;

    public ThrowableConsumer(Function1 function1) {
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.action;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // An item that is not a Throwable fails with ClassCastException before the function runs.
        function1.invoke((Throwable) obj);
    }
}
