/*
 * View model for one profile's options. It holds the profile and the mutual connections
 * repository. Error reporting goes to an ErrorViewModelImpl and UI state to a
 * DefaultStateViewModel, so observers read getError and getState while callers use postError,
 * setState, showLoading and showIdle. eventSource is a SingleLiveEvent field for events.
 */
package app.connect.preferences;

import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.ErrorViewModel;
import app.base2.ErrorViewModelImpl;
import app.base2.LoadingTransformer;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.connect.mynetwork.MutualConnectionsRepository;
import app.profile.item.ProfileItem;

import io.reactivex.SingleTransformer;

public final class HousePreferencesViewModel extends BaseViewModel implements ErrorViewModel, StateViewModel {
    public final ProfileItem profile;
    public final MutualConnectionsRepository repo;
    /**
     * Backs both getError and postError, so posted messages reach getError observers.
     */
    public final ErrorViewModelImpl errorViewModel;
    /**
     * One shared state object backs getState, setState, showLoading, showIdle and every loading
     * transformer.
     */
    public final DefaultStateViewModel stateViewModel;
    public final SingleLiveEvent<Object> eventSource;

    public HousePreferencesViewModel(ProfileItem profile, MutualConnectionsRepository repo, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        this.profile = profile;
        this.repo = repo;
        errorViewModel = new ErrorViewModelImpl();
        stateViewModel = new DefaultStateViewModel();
        eventSource = new SingleLiveEvent<>();
    }

    @Override
    public LiveData<String> getError() {
        return errorViewModel.getError();
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean showLoading) {
        // The showLoading argument is not used. Each call returns a new LoadingTransformer over
        // the same stateViewModel.
        return new LoadingTransformer(stateViewModel);
    }

    @Override
    public LiveData<UiState> getState() {
        return stateViewModel.getState();
    }

    @Override
    public void setState(UiState state) {
        stateViewModel.setState(state);
    }

    @Override
    public void postError(String message) {
        errorViewModel.postError(message);
    }

    @Override
    public void showLoading() {
        stateViewModel.showLoading();
    }

    @Override
    public void showIdle() {
        stateViewModel.showIdle();
    }

    /**
     * Implemented by HousePreferencesFactoryProvider; HousePreferencesViewModelFactory calls it
     * with the fragment's profile.
     */
    public interface Factory {
        HousePreferencesViewModel create(ProfileItem profile);
    }

    /** The repository, as the block and remove jobs read it. */
    public final MutualConnectionsRepository getRepository() {
        return repo;
    }
}
