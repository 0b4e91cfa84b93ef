/*
 * Receives the result of loading the payment form and passes a usable form to the presenter's
 * view. It records the form's public key on the presenter and then queues a view update through
 * the presenter's filter wrapper. The key is therefore set before the update that shows the fields
 * is posted.
 */
package app.payment.form;

import com.weldalor.seven.network.core.models.Form;
import com.weldalor.seven.network.core.models.PaymentFormFields;

import app.base.ApplyFiltersAction;
import app.core.result.Result;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the loaded payment form. Only a Value result whose form has fields is shown; errors and
 * other results are dropped here.
 */
public final class PaymentFormConsumer implements Consumer {
    public final PaymentFormPresenter owner;

    public PaymentFormConsumer(PaymentFormPresenter paymentFormPresenter) {
        this.owner = paymentFormPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PaymentFormPresenter paymentFormPresenter = this.owner;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(paymentFormPresenter, "this$0");
        if (!(result instanceof Result.Error) && (result instanceof Result.Value)) {
            Form form = (Form) ((Result.Value) result).value;
            List<PaymentFormFields> paymentFormFields = form.getPaymentFormFields();
            // If the form's field list is null, the presenter's public key stays as it was and
            // nothing is posted.
            if (paymentFormFields != null) {
                paymentFormPresenter.publicKey = form.getPublicKey();
                // The update gets both the form, for its id, and the field list already known to
                // be non-null.
                ShowFormFieldsAction showFormFieldsAction = new ShowFormFieldsAction(form, paymentFormFields);
                paymentFormPresenter.postUpdate(new ApplyFiltersAction(paymentFormPresenter, showFormFieldsAction));
            }
        }
    }
}
