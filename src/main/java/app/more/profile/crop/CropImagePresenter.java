package app.more.profile.crop;

import app.base.BasePresenter;
import app.eventdetails.ErrorLogConsumer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function2;

/**
 * Presenter for CropView: crops off the main thread and hands the bitmap to the view.
 */
public final class CropImagePresenter extends BasePresenter<CropView> {

    /** Runs the crop (the generator takes the width and height) and shows its bitmap. */
    public final void fetchCroppedBitmap(Function2 generator) {
        Single.fromCallable(new CropBitmapCallable(generator))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CroppedBitmapConsumer(this), ErrorLogConsumer.INSTANCE);
    }
}
