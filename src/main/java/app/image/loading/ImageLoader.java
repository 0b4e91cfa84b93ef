package app.image.loading;

import android.graphics.Bitmap;
import android.util.Size;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * Abstract class defining the contract for loading images
 */
public abstract class ImageLoader {

    /**
     * Builds a request for the given url; set bits of mask select the defaults of omitted arguments.
     */
    public static ImageRequest createRequest(ImageLoader imageLoader, String url, boolean circleCrop, boolean centerCrop, boolean animate, Size imageSize, int mask, Object unused) {
        // Each set bit replaces an argument with its default: 2 gives circleCrop false, 4
        // centerCrop true, 8 animate true. For example, mask 14 yields false/true/true whatever
        // was passed.
        boolean circleCropValue = (mask & 2) != 0 ? false : circleCrop;
        boolean centerCropValue = (mask & 4) != 0 ? true : centerCrop;
        boolean animateValue = (mask & 8) != 0 ? true : animate;
        // The image size is not passed on to the request
        int imageSizeMask = mask & 0x10;
        // ImageRequest uses different bits; its mask 4 forces placeholder 0, and the three
        // computed flags pass through unchanged.
        return new ImageRequest(imageLoader, url, 0, circleCropValue, centerCropValue, animateValue, null, 4);
    }

    public interface Callback {
        void onSuccess();

        void onError();
    }

    public abstract void load(ImageRequest imageRequest, ImageView imageView, Callback callback);

    public abstract void loadInto(ImageRequest imageRequest, Target<Bitmap> target);
}
