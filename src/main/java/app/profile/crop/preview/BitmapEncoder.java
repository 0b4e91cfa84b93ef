/*
 * Callable that compresses a bitmap to PNG in memory and returns the bytes as a Base64 string.
 */
package app.profile.crop.preview;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;

public final class BitmapEncoder implements Callable {
    public final Bitmap bitmap;

    public BitmapEncoder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value 1.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 1, stream);
        // Flag 0 is Base64.DEFAULT, which wraps output with line breaks; ImageUploadMapper removes
        // them.
        return Base64.encodeToString(stream.toByteArray(), 0);
    }
}
