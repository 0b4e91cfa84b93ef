/*
 * Forwards the outcome of one Glide drawable load to an optional callback. On success it fades the
 * view in when the request asks for it. Both handlers return false, so Glide still puts the image
 * or error drawable on the view itself; the listener only adds to that.
 */
package app.image.loading;

import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.weldalor.seven.R;

public final class GlideLoadListener implements RequestListener {
    public final ImageLoader.Callback callback;
    public final GlideImageLoader imageLoader;
    public final ImageView imageView;
    public final ImageRequest request;

    public GlideLoadListener(ImageLoader.Callback callback, ImageRequest imageRequest, GlideImageLoader imageLoader, ImageView imageView) {
        this.callback = callback;
        this.request = imageRequest;
        this.imageLoader = imageLoader;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        exception.getMessage();
        ImageLoader.Callback callback = this.callback;
        // The callback may be null, so callers can load without listening for the result.
        if (callback != null) {
            callback.onError();
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (this.request.animate) {
            // The animation is loaded from the image loader's context each time this handler runs.
            this.imageView.startAnimation(AnimationUtils.loadAnimation(this.imageLoader.context, R.anim.fade_in_long_anim_time));
        }
        ImageLoader.Callback callback = this.callback;
        if (callback != null) {
            callback.onSuccess();
        }
        return false;
    }
}
