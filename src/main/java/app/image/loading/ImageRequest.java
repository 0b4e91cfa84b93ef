/*
 * Holds the settings of one image load and hands itself to its ImageLoader to run, either into an
 * ImageView or into a bitmap Target.
 */
package app.image.loading;

import android.graphics.Bitmap;
import android.util.Size;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

public class ImageRequest {
    public final ImageLoader imageLoader;
    public final boolean animate;
    public final boolean centerCrop;
    public final boolean circleCrop;
    public int placeholder;
    public String url;

    /**
     * Set bits of mask replace arguments with defaults: 4 forces placeholder 0, 8 circleCrop
     * false, 16 centerCrop true, 32 animate true. imageSize is ignored. For example, mask 20 gives
     * placeholder 0 and centerCrop true and keeps the given circleCrop and animate.
     * ImageLoader.createRequest passes 4, so its requests have no placeholder.
     */
    public ImageRequest(ImageLoader imageLoader, String url, int placeholder, boolean circleCrop, boolean centerCrop, boolean animate, Size imageSize, int mask) {
        int placeholderValue = (mask & 4) != 0 ? 0 : placeholder;
        boolean circleCropValue = (mask & 8) != 0 ? false : circleCrop;
        boolean centerCropValue = (mask & 16) != 0 ? true : centerCrop;
        boolean animateValue = (mask & 32) != 0 ? true : animate;
        this.imageLoader = imageLoader;
        this.url = url;
        this.placeholder = placeholderValue;
        this.circleCrop = circleCropValue;
        this.centerCrop = centerCropValue;
        this.animate = animateValue;
    }

    public final void load(ImageView imageView, ImageLoader.Callback callback) {
        this.imageLoader.load(this, imageView, callback);
    }

    public final void into(Target<Bitmap> target) {
        this.imageLoader.loadInto(this, target);
    }
}
