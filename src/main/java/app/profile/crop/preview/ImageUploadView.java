package app.profile.crop.preview;

import app.base.error.PresenterHost;
import app.presenter.loading.LoadingScreenView;

public interface ImageUploadView extends LoadingScreenView, PresenterHost {
    /**
     * Receives the profile image URL passed in by UserAvatarCallback.
     */
    void showImage(String str);

    /** Called when the view is attached to its screen; nothing to do by default. */
    default void onAttach() {
    }
}
