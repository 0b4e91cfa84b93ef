package app.base2;

import com.weldalor.seven.common.views.ReloadableErrorStateView;

/**
 * A view that can show and hide a reloadable error state backed by a view model.
 */
public interface ReloadableErrorView extends ViewContext {
    ReloadableErrorStateView getErrorStateView();

    ViewModelContract getViewModel();

    void hideReloadableErrorState();

    void showReloadableErrorState();
}
