/*
 * A view update that points the update prompt at the Play Store details page for the stored app
 * id.
 */
package app.update.prompt;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class OpenStoreAction implements Presenter.ViewUpdate {
    public final String appId;

    public OpenStoreAction(String appId) {
        this.appId = appId;
    }

    @Override
    public final void update(MvpView mvpView, boolean viewIsReady, boolean streamIsClosed) {
        String appId = this.appId;
        UpdatePromptView view = (UpdatePromptView) mvpView;
        // The id is appended without encoding, and the link is shown whether or not the view is
        // ready.
        view.showStoreLink("https://play.google.com/store/apps/details?id=" + appId);
    }
}
