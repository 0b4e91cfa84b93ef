// Stand-in for the image cropper view of com.theartofdev.edmodo:android-image-cropper (not served):
// it shows the picked image and crops its centre square; the app calls only these members.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Shows an image and gives the largest centred square of it, scaled to the size asked for. */
public class CropImageView extends ImageView {
    private Bitmap image;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at the URI (a content or file URI) and shows it. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            image = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            image = null;
        }
        setImageBitmap(image);
    }

    /**
     * getCroppedImage(reqWidth, reqHeight, options): the centred square of the image scaled to
     * reqWidth x reqHeight (options 3, resize exactly); null while no image is loaded.
     */
    public Bitmap c(int reqWidth, int reqHeight, int options) {
        Bitmap source = image;
        if (source == null) {
            return null;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, reqWidth, reqHeight, true);
    }
}
