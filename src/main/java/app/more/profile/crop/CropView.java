/*
 * Contract for the crop screen: loading-screen behaviour plus receipt of the finished bitmap.
 */
package app.more.profile.crop;

import android.graphics.Bitmap;

import app.presenter.loading.LoadingScreenView;

public interface CropView extends LoadingScreenView {
    void showCroppedBitmap(Bitmap bitmap);
}
