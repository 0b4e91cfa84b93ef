package app.base2;

import com.weldalor.seven.common.views.ReloadableErrorStateView;

/**
 * Any host of a reloadable error view, paired with the view model that emits its errors.
 */
public interface ErrorStateHost {
    ReloadableErrorStateView getErrorStateView();

    ErrorViewModel getViewModel();
}
