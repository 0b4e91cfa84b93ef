/*
 * Crop generator passed to CropBitmapCallable. Given a width and height, it asks the fragment's
 * crop preview view for the cropped bitmap at that size.
 */
package app.more.profile.crop;

import android.graphics.Bitmap;
import android.view.View;

import com.weldalor.seven.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CropPreviewFunction extends Lambda implements Function2 {
    public final CropEditFragment fragment;

    public CropPreviewFunction(CropEditFragment cropEditFragment) {
        super(2);
        this.fragment = cropEditFragment;
    }

    @Override
    public Object invoke(Object width, Object height) {
        int widthPx = ((Number) width).intValue();
        int heightPx = ((Number) height).intValue();
        View view = this.fragment.getView();
        // If the fragment has no view, the cast yields null and calling c throws. Inside
        // fromCallable, that error goes to the error consumer instead of the view.
        Bitmap c = ((CropImageView) (view == null ? null
                : view.findViewById(R.id.crop_preview_civ))).c(widthPx, heightPx, 3);
        return c;
    }
}
