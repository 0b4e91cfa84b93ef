package app.base.error;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.Presenter;

import io.reactivex.SingleTransformer;

/**
 * A presenter whose request errors are shown on its PresenterHost view.
 */
public interface ErrorHandlingPresenter<V extends PresenterHost> extends Presenter<V> {

    /** Shows a failed request in the view's general error dialog. */
    default <T> SingleTransformer<T, T> trackErrors() {
        return OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this);
    }
}
