package app.payment.form;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import java.util.ArrayList;

public final class PaymentFormSubmitter implements f0.a.d.d.e_2 {
    public final f0.a.b.f.c formAdapter;
    public final f0.a.b.c form;
    public final AddPaymentActivity activity;
    public final String id;

    public PaymentFormSubmitter(f0.a.b.f.c formAdapter, f0.a.b.c form, AddPaymentActivity addPaymentActivity, String id) {
        this.formAdapter = formAdapter;
        this.form = form;
        this.activity = addPaymentActivity;
        this.id = id;
    }

    @Override
    public final void d() {
        f0.a.b.f.c formAdapter = this.formAdapter;
        f0.a.b.c form = this.form;
        AddPaymentActivity addPaymentActivity = this.activity;
        String id = this.id;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        j.w.c.j_2.e(formAdapter, "$formRendererAdapter");
        j.w.c.j_2.e(form, "$form");
        j.w.c.j_2.e(addPaymentActivity, "this$0");
        j.w.c.j_2.e(id, "$id");
        // formAdapter.d() always runs, even when form.a() then blocks the submission.
        formAdapter.d();
        // Fields are submitted only when form.a() returns true; otherwise nothing more happens.
        if (form.a()) {
            PaymentFormPresenter presenter = (PaymentFormPresenter) addPaymentActivity.getPresenter();
            Iterable iterable = addPaymentActivity.formFields;
            int size = OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(size);
            // One entry per field, in formFields order; marked values go through encode, all
            // others are sent unchanged.
            for (kotlin.Triple field : (Iterable<kotlin.Triple>) iterable) {
                Object key = field.getFirst();
                String value;
                // The third element marks fields whose value is passed through the presenter first
                if ((Boolean) field.getThird()) {
                    PaymentFormPresenter itemPresenter = (PaymentFormPresenter) addPaymentActivity.getPresenter();
                    Object obj = ((f0.a.b.g.c.c) field.getSecond()).a.a;
                    j.w.c.j_2.d(obj, "it.second.value");
                    value = itemPresenter.encode((String) obj);
                } else {
                    value = (String) ((f0.a.b.g.c.c) field.getSecond()).a.a;
                }
                arrayList.add(new kotlin.Pair(key, value));
            }
            // id is passed through unchanged, along with every built entry.
            presenter.submitFields(id, arrayList);
        }
    }
}
