/*
 * Runnable that GlideImageLoader posts to an ImageView that has not yet been measured. When run,
 * it starts the sized load through loadWithOptions with the request, view and callback captured at
 * posting time.
 */
package app.image.loading;

import android.widget.ImageView;

public final class LoadImageTask implements Runnable {
    public final GlideImageLoader imageLoader;
    public final ImageRequest request;
    public final ImageView imageView;
    public final ImageLoader.Callback callback;

    @Override
    public final void run() {
        GlideImageLoader imageLoader = this.imageLoader;
        ImageRequest imageRequest = this.request;
        ImageView imageView = this.imageView;
        ImageLoader.Callback callback = this.callback;
        // The view's measured size is read inside loadWithOptions only now, not when the task was
        // created.
        imageLoader.loadWithOptions(imageRequest, imageView, callback);
    }

    public LoadImageTask(GlideImageLoader imageLoader, ImageRequest imageRequest, ImageView imageView, ImageLoader.Callback callback) {
        this.imageLoader = imageLoader;
        this.request = imageRequest;
        this.imageView = imageView;
        this.callback = callback;
    }
}
