/*
 * Lets a screen hand out its loading view.
 */
package app.base2;

import com.weldalor.seven.common.views.LoadingView;

public interface HasLoadingView {
    LoadingView getLoadingView();
}
