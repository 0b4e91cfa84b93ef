/*
 * Loads images through Glide in two ways: into an ImageView sized by its measured dimensions, or
 * into a bitmap Target that chooses its own size. Both paths build their RequestOptions in
 * createRequestOptions from the placeholder and crop flags of the ImageRequest. For views, load
 * checks whether the view has been measured. If not, LoadImageTask is posted to the view and calls
 * loadWithOptions later. loadWithOptions clears the view's earlier request and attaches a
 * GlideLoadListener that reports to the callback.
 */
package app.image.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Wrapper class around image loading logic.
 */
public final class GlideImageLoader extends ImageLoader {
    public final Context context;

    public GlideImageLoader(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void load(ImageRequest request, ImageView imageView, ImageLoader.Callback callback) {
        int measuredHeight = imageView.getMeasuredHeight();
        // The deferred path is taken only when width and height are both 0. If either is non-zero,
        // for example width 0 and height 120, the load starts at once with those sizes.
        if ((imageView.getMeasuredWidth() == 0 ? 1 : 0) == 0 || measuredHeight != 0) {
            loadWithOptions(request, imageView, callback);
        } else {
            // Not measured yet: measure it and load once the view has been posted
            imageView.measure(0, 0);
            // LoadImageTask calls loadWithOptions later, so the override size is read after the
            // measure pass, not now.
            imageView.post(new LoadImageTask(this, request, imageView, callback));
        }
    }

    @Override
    public void loadInto(ImageRequest request, Target<Bitmap> target) {
        RequestOptions requestOptions = createRequestOptions(request);
        // No override is applied here, so the target decides the decode size.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this.context).asBitmap().load(request.url).apply(requestOptions);
        requestBuilder.into(target);
    }

    /**
     * fitCenter is always set first. centerCrop and circleCrop then add optional transforms after
     * it, so a request with both flags ends with circle crop.
     */
    public final RequestOptions createRequestOptions(ImageRequest request) {
        RequestOptions of;
        // Zero means no placeholder resource; a ColorDrawable with colour 0, which is transparent,
        // is shown on error instead.
        if (request.placeholder != 0) {
            of = new RequestOptions().placeholder(request.placeholder).error(request.placeholder);
        } else {
            of = new RequestOptions().error(new ColorDrawable(0));
        }
        RequestOptions same;
        if (request.centerCrop) {
            same = of.fitCenter().optionalCenterCrop();
        } else {
            same = of.fitCenter();
        }
        if (request.circleCrop) {
            same = same.optionalCircleCrop();
        }
        return same;
    }

    public final void loadWithOptions(ImageRequest request, ImageView imageView, ImageLoader.Callback callback) {
        // Decodes at the view's measured size; these values are the ones load checked, or the ones
        // read when the posted task runs.
        RequestOptions options = createRequestOptions(request).override(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        // Clears any earlier request on this view, so a slower previous load cannot replace the
        // new image.
        Glide.with(this.context).clear(imageView);
        RequestManager requestManager = Glide.with(this.context);
        String url = request.url;
        requestManager.as(Drawable.class).load(url).apply(options).listener(new GlideLoadListener(callback, request, this, imageView)).into(imageView);
    }
}
