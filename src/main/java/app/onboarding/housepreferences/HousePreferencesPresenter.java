/*
 * Presenter for choosing favourite houses. loadHousePreferences runs when a view attaches with
 * init set and again on retry. It fetches the account, filters the response, has
 * SelectedVenuesMapper store the favourite ids and emit the top-level venues, and has
 * HouseDataMapper organise them. It then switches to the main thread, applies the loading and
 * error transformers, and hands the result to HousePreferencesResultConsumer. selectedList is
 * shared state that the consumers and view updates read and overwrite, and Save is enabled only
 * while that list is non-empty.
 */
package app.onboarding.housepreferences;

import android.annotation.SuppressLint;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.base.error.RetryablePresenter;
import app.presenter.loading.LoadingPresenter;
import app.base.mvp.MvpView;
import app.account.di.AccountInteractor;
import app.account.di.ResponseFilter;
import app.analytics.AnalyticsManager;
import app.onboarding.regions.HouseManager;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.network.api.request.GetAccountRequest;

public final class HousePreferencesPresenter extends BasePresenter<HousePreferencesView> implements LoadingPresenter<HousePreferencesView>,
        ErrorHandlingPresenter<HousePreferencesView>, RetryablePresenter<HousePreferencesView> {
    /**
     * Starts null until a load result or a reset sets it; code that calls isEmpty on it relies on
     * one of those having run first.
     */
    public List<String> selectedList;
    public final AccountInteractor accountInteractor;
    public final HouseManager houseManager;
    public final AccountPreferences userManager;
    public final HousePreferencesRepository venueRepo;
    public final AnalyticsManager analyticsManager;

    public HousePreferencesPresenter(AccountInteractor accountInteractor, HouseManager houseManager,
            AccountPreferences userManager, HousePreferencesRepository venueRepo, AnalyticsManager analyticsManager) {
        super();
        this.accountInteractor = accountInteractor;
        this.houseManager = houseManager;
        this.userManager = userManager;
        this.venueRepo = venueRepo;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onRetry() {
        // Retry repeats the whole fetch chain, not only the step that failed.
        loadHousePreferences();
    }

    @Override
    public void onViewAttached(HousePreferencesView mvpView, boolean init, boolean refresh) {
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.HousePreferences;
        mvpView.showMessage(screenEvent.name());
        // An attach without init sends no new request.
        if (init) {
            loadHousePreferences();
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, which the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    public final void loadHousePreferences() {
        Single single = accountInteractor.zipRequestsUtil
                .fetch(new GetAccountRequest(false, false, false, false, false, false, false, 127))
                .flatMap(ResponseFilter.INSTANCE);
        single
                // store the account's favourite houses before mapping with the house manager
                .flatMap(new SelectedVenuesMapper(this))
                // map venues to organized list data
                .flatMap(new HouseDataMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(this))
                .compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(this))
                .subscribe(new HousePreferencesResultConsumer(this));
    }

    public final List<String> getSelectedList() {
        return selectedList;
    }

    public final void setSelectedList(List<String> value) {
        selectedList = value;
    }
}
