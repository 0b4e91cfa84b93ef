/*
 * Wraps a payment methods view as a one-argument Kotlin function, so code that takes a callback
 * can hand a list of payment items straight to the view's onDataReady.
 */
package app.payment.form;

import app.payment.methods.PaymentItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DataReadyCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List<? extends PaymentItem> list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "p0");
        ((PaymentMethodsView) this.receiver).onDataReady(list);
        return Unit.INSTANCE;
    }

    public DataReadyCallbackAdapter(PaymentMethodsView paymentMethodsView) {
        // Arity 1, the method name and its JVM signature describe the referenced onDataReady for
        // Kotlin's function reference support.
        super(1, paymentMethodsView, PaymentMethodsView.class, "onDataReady", "onDataReady(Ljava/util/List;)V", 0);
    }
}
