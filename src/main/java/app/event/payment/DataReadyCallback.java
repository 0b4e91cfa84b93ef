/*
 * Function reference that forwards a list to CardListView.onDataReady on the view passed in; the
 * super arguments give arity one, the bound receiver, the owner class, the method name and its JVM
 * signature.
 */
package app.event.payment;

import app.payment.methods.PaymentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class DataReadyCallback extends FunctionReferenceImpl
        implements Function1 {

    @Override
    public Unit invoke(Object data) {
        ((CardListView) receiver).onDataReady((List<? extends PaymentItem>) data);
        return Unit.INSTANCE;
    }

    public DataReadyCallback(CardListView view) {
        super(1, view, CardListView.class, "onDataReady", "onDataReady(Ljava/util/List;)V", 0);
    }
}
