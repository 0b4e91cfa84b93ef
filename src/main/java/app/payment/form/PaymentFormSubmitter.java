/*
 * Acts as the keyboard done listener for the add payment form. When input finishes it runs form
 * validation, and if that passes it turns the activity's formFields into key/value pairs for
 * PaymentFormPresenter.submitFields under the captured id. Each field is a Triple of key,
 * ValidatedField and a Boolean flag; a flagged value goes through the presenter's encode before it
 * is paired, and an unflagged value is paired as is.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import java.util.ArrayList;

import app.form.adapter.FormAdapter;
import app.form.field.ValidatedField;
import app.secretariat.form.FormConfig;
import app.secretariat.ui.keyboard.OnDoneListener;

public final class PaymentFormSubmitter implements OnDoneListener {
    public final FormAdapter formAdapter;
    public final FormConfig form;
    public final AddPaymentActivity activity;
    /**
     * Identifier passed unchanged as the first argument of submitFields.
     */
    public final String id;

    public PaymentFormSubmitter(FormAdapter formAdapter, FormConfig form, AddPaymentActivity addPaymentActivity, String id) {
        this.formAdapter = formAdapter;
        this.form = form;
        this.activity = addPaymentActivity;
        this.id = id;
    }

    @Override
    public final void hideKeyboard() {
        FormAdapter formAdapter = this.formAdapter;
        FormConfig form = this.form;
        AddPaymentActivity addPaymentActivity = this.activity;
        String id = this.id;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(formAdapter, "$formRendererAdapter");
        Intrinsics.checkNotNullParameter(form, "$form");
        Intrinsics.checkNotNullParameter(addPaymentActivity, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        // formAdapter.hideKeyboard() always runs, even when form.validate() then blocks the submission.
        formAdapter.hideKeyboard();
        // Fields are submitted only when form.validate() returns true; otherwise nothing more happens.
        if (form.validate()) {
            // The presenter is read from the activity at submit time, not captured at
            // construction.
            PaymentFormPresenter presenter = (PaymentFormPresenter) addPaymentActivity.getPresenter();
            Iterable iterable = addPaymentActivity.formFields;
            int size = OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(size);
            // Pairs keep the formFields order; fields (a, fieldA, true) and (b, fieldB, false)
            // yield [(a, encode(valueA)), (b, valueB)].
            for (kotlin.Triple field : (Iterable<kotlin.Triple>) iterable) {
                Object key = field.getFirst();
                String value;
                // The third element marks fields whose value is passed through the presenter first
                if ((Boolean) field.getThird()) {
                    PaymentFormPresenter itemPresenter = (PaymentFormPresenter) addPaymentActivity.getPresenter();
                    // A null value on a flagged field fails the check before encode; an unflagged
                    // field passes its value through without a check.
                    Object obj = ((ValidatedField) field.getSecond()).valueHolder.value;
                    Intrinsics.checkNotNullExpressionValue(obj, "it.second.value");
                    value = itemPresenter.encode((String) obj);
                } else {
                    value = (String) ((ValidatedField) field.getSecond()).valueHolder.value;
                }
                arrayList.add(new kotlin.Pair(key, value));
            }
            presenter.submitFields(id, arrayList);
        }
    }
}
