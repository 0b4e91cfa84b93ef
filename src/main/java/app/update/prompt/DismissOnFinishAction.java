/*
 * A presenter action that dismisses the attached update prompt view, but only when the view is
 * ready; otherwise it does nothing.
 */
package app.update.prompt;

import app.base.BasePresenter;
import app.base.mvp.MvpView;

public final class DismissOnFinishAction extends BasePresenter {
    @Override
    public void onViewAttached(MvpView mvpView, boolean viewIsReady, boolean streamIsClosed) {
        UpdatePromptView view = (UpdatePromptView) mvpView;
        if(viewIsReady) {
            view.dismiss();
        }

    }
}
