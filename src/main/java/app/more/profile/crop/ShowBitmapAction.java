/*
 * View update that passes one cropped bitmap to the view. Both flags are ignored, and a view that
 * is not a CropView fails the cast.
 */
package app.more.profile.crop;

import android.graphics.Bitmap;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class ShowBitmapAction implements Presenter.ViewUpdate {
    public final Bitmap bitmap;

    @Override
    public final void update(MvpView mvpView, boolean flag, boolean secondFlag) {
        CropView cropView = (CropView) mvpView;
        Bitmap bitmap = this.bitmap;
        cropView.showCroppedBitmap(bitmap);
    }

    public ShowBitmapAction(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
