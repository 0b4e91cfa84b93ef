/*
 * Calls the crop generator with a fixed square size. It is the work that Single.fromCallable runs
 * on the computation scheduler.
 */
package app.more.profile.crop;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function2;

public final class CropBitmapCallable implements Callable {
    public final Function2 generator;

    public CropBitmapCallable(Function2 generator) {
        this.generator = generator;
    }

    @Override
    public final Object call() {
        // width and height of the cropped image
        Integer size = 328;
        return (Bitmap) this.generator.invoke(size, size);
    }
}
