package app.payment.form;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.core.request.CoreRequestGateway;
import app.crypto.pgp.Encryptor;
import app.network.api.request.CreatePaymentForm;
import app.presenter.loading.LoadingPresenter;
import app.ui.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;

/**
 * The add-card screen (AddPaymentActivity): asks the server for a card form (its fields and the
 * public key), then sends the filled form as one encrypted payload and shows the saved card.
 */
public final class PaymentFormPresenter extends BasePresenter<PaymentView> implements LoadingPresenter<PaymentView>,
        ErrorHandlingPresenter<PaymentView> {
    public final CoreRequestGateway requestGateway;
    public final Encryptor encryptor;
    public final Analytics analyticsManager;
    /** The form's key the card details are encrypted with; set when the form arrives. */
    public String publicKey;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentFormPresenter(CoreRequestGateway requestGateway, Encryptor encryptor, AnalyticsManager analyticsManager) {
        this.requestGateway = requestGateway;
        this.encryptor = encryptor;
        this.analyticsManager = new Analytics(analyticsManager);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttached(PaymentView view, boolean firstAttach, boolean restored) {
        if (firstAttach) {
            disposables.add(requestGateway.fetch(new CreatePaymentForm())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                    .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                    .subscribe(new PaymentFormConsumer(this), error -> Logger.log("PaymentFormPresenter", String.valueOf(error))));
        }
    }

    /** A card detail as it is sent: without the spaces, slashes and dashes it was typed with. */
    public String encode(String value) {
        return value == null ? "" : value.replaceAll("[\\s/-]", "");
    }

    /**
     * Sends the form's values (name to value) as one JSON object, encrypted with the form's key, as
     * a new card entered on the form with this id.
     */
    @SuppressWarnings("unchecked")
    public void submitFields(String formId, List<Pair<Object, String>> fields) {
        JSONObject details = new JSONObject();
        try {
            for (Pair<Object, String> field : fields) {
                details.put(String.valueOf(field.getFirst()), field.getSecond());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        disposables.add(encryptor.encrypt(details.toString(), publicKey)
                .subscribeOn(Schedulers.io())
                .flatMap(new EncryptedPayloadMapper(this, formId))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                .subscribe(new PaymentResultErrorConsumer(this), error -> Logger.log("PaymentFormPresenter", String.valueOf(error))));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The payment form's analytics: its events, and outcomes tracked by name. */
    public static final class Analytics {
        public final AnalyticsManager manager;

        Analytics(AnalyticsManager manager) {
            this.manager = manager;
        }

        public void logEvent(AnalyticsEvent event) {
            manager.logEvent(event);
        }

        public void track(String name) {
            manager.logEvent(new AnalyticsEvent("payment", name, null) { });
        }

        /** logEvent under the name the error consumer calls. */
        public void track(AnalyticsEvent event) {
            logEvent(event);
        }
    }
}
