/*
 * View update that shows the stored profile image URL on the image upload view. It reads the URL
 * from the presenter's account preferences each time the update runs.
 */
package app.profile.crop.preview;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class UserAvatarCallback implements Presenter.ViewUpdate {
    public final ImageUploadPresenter presenter;

    public UserAvatarCallback(ImageUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        ImageUploadView view = (ImageUploadView) mvpView;
        view.showImage(this.presenter.userManager.getProfileImageUrl());
    }
}
