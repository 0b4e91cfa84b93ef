/*
 * Queued view update that shows a loaded payment form's fields, tagged with the form's id, on a
 * payment view.
 */
package app.payment.form;

import com.weldalor.seven.network.core.models.Form;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFormFieldsAction implements Presenter.ViewUpdate {
    public final Form form;
    public final List fields;

    public ShowFormFieldsAction(Form form2, List list) {
        this.form = form2;
        this.fields = list;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Form form2 = this.form;
        List list = this.fields;
        // The cast assumes the attached view is a PaymentView; any other view type throws
        // ClassCastException.
        PaymentView paymentView = (PaymentView) mvpView;
        Intrinsics.checkNotNullParameter(form2, "$form");
        Intrinsics.checkNotNullParameter(list, "$fields");
        Intrinsics.checkNotNullParameter(paymentView, "view");
        String id = form2.getId();
        // checkNotNullExpressionValue throws if the form has no id, so a form without one fails
        // here before anything reaches the view.
        Intrinsics.checkNotNullExpressionValue(id, "form.id");
        paymentView.showFormFields(id, list);
    }
}
