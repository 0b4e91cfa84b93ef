/*
 * Defines the view contract for the payment form screen. Besides the loading, presenter host and
 * presenter view roles it extends, it must show one card and render a keyed list of
 * PaymentFormFields.
 */
package app.payment.form;

import com.weldalor.seven.network.core.models.Card;
import com.weldalor.seven.network.core.models.PaymentFormFields;

import java.util.List;

import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;
import app.base.error.PresenterHost;
import app.base.presenter.PresenterView;

public interface PaymentView extends MvpView, LoadingScreenView, PresenterHost, PresenterView {
    void showCard(Card card);

    void showFormFields(String formKey, List<PaymentFormFields> fields);
}
