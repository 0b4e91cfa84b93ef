/*
 * Adapts a Kotlin function to an RxJava Consumer. Each Result received is passed whole to the
 * stored callback whatever its subtype, so the callback sees values, errors and loading alike.
 */
package app.eventdetails;

import io.reactivex.functions.Consumer;

import app.core.result.Result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements Consumer {
    public final Function1 onSuccess;

    public SuccessConsumer(Function1 function1) {
        this.onSuccess = function1;
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.onSuccess;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(function1, "$onSuccess");
        // A null item throws here, naming "it", before the callback runs.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        function1.invoke(result);
    }
}
