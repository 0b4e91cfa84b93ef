/*
 * Turns typed text into suggestion lookups. Each query pushed through submitQuery is debounced,
 * then switched onto the Single that SearchQueryMapper builds, and results go to a
 * ProfileListConsumer for this model. Subclasses supply fetchSuggestions, and their list items
 * implement TextValue.
 */
package app.profile.edit;

import androidx.lifecycle.MutableLiveData;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base2.BaseViewModel;
import app.base2.SingleLiveEvent;
import app.base2.ViewModelContract;
import app.base2.ViewModelImpl;
import app.analytics.AnalyticsManager;
import app.network.error.State;
import app.core.result.Result;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AutoCompleteViewModel<T extends TextValue> extends BaseViewModel implements ViewModelContract {

    public final Scheduler scheduler;
    public final ViewModelImpl delegate = new ViewModelImpl();

    public final Subject<String> inputSubject = PublishSubject.create();

    public final MutableLiveData<List<T>> suggestions = new MutableLiveData<List<T>>();
    public final long debounceMillis = 300L;

    public AutoCompleteViewModel(AnalyticsManager analyticsManager, Scheduler scheduler, int defaults) {
        super(analyticsManager, null, 2);
        this.scheduler = scheduler;

        // Example: "a", "ab" and "abc" typed less than 300 ms apart yield one lookup, for "abc".
        // switchMapSingle drops a running lookup once a newer query arrives, so an older result
        // cannot arrive after a newer one. Without an injected scheduler, the debounce timer runs
        // on the computation scheduler.
        Disposable disposable = inputSubject
                .debounce(getDebounceMillis(), TimeUnit.MILLISECONDS, (this.scheduler == null ? Schedulers.computation() : this.scheduler))
                .switchMapSingle(new SearchQueryMapper(this))
                .subscribe(new ProfileListConsumer(this));
        OnboardingHousePreferencesViewController.DefaultImpls.addTo(disposable, disposables);
    }

    /**
     * Read from the constructor, so an override runs before the subclass's own fields are
     * initialized.
     */
    public long getDebounceMillis() {
        return debounceMillis;
    }

    public void submitQuery(String input) {
        inputSubject.onNext(input);
    }

    public void initialize() {
    }

    @Override
    public SingleLiveEvent<Object> getEvents() {
        return delegate.events;
    }

    public abstract Single<Result<State, List<T>>> fetchSuggestions(String input);
}
