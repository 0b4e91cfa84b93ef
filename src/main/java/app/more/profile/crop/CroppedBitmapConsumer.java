/*
 * Success consumer for the crop Single. It wraps the bitmap in a ShowBitmapAction and hands it to
 * presenter.execute inside an ApplyFiltersAction that also holds the presenter.
 */
package app.more.profile.crop;

import android.graphics.Bitmap;

import app.base.ApplyFiltersAction;

import io.reactivex.functions.Consumer;

public final class CroppedBitmapConsumer implements Consumer {
    public final CropImagePresenter presenter;

    public CroppedBitmapConsumer(CropImagePresenter cropImagePresenter) {
        this.presenter = cropImagePresenter;
    }

    @Override
    public final void accept(Object obj) {
        ShowBitmapAction action = new ShowBitmapAction((Bitmap) obj);
        this.presenter.execute(new ApplyFiltersAction(this.presenter, action));
    }
}
