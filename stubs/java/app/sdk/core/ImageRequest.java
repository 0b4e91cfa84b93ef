/*
 * into() builds a Glide request from the options and starts it on the view. Animation is dropped
 * unless animated is set, and center crop wins over center inside. A positive border width
 * replaces the view's background with a stroked GradientDrawable and sets equal padding on all
 * sides.
 */
package app.sdk.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: one image to load into a view, cropped
 * or fitted, with rounded corners and a border (drawn behind the image, inset by its width).
 */
public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public boolean animated;
    public final Options optionsBuilder = new Options();

    public static final class Options {
        public boolean centerCrop;
        public boolean centerInside;
        public float cornerRadius;
        public float borderWidth;
        public int borderColor;
    }

    /** Told when the image is shown or could not be loaded. */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    public ImageRequest(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public void into(ImageView view, final Callback callback) {
        RequestBuilder<Drawable> request = loader.glide.load(uri);
        if (!animated) {
            request = request.dontAnimate();
        }
        if (optionsBuilder.centerCrop) {
            request = request.transform(new CenterCrop());
        } else if (optionsBuilder.centerInside) {
            request = request.transform(new CenterInside());
        }
        if (optionsBuilder.cornerRadius > 0) {
            request = request.transform(new RoundedCorners(Math.round(optionsBuilder.cornerRadius)));
        }
        if (optionsBuilder.borderWidth > 0) {
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(optionsBuilder.cornerRadius);
            border.setStroke(Math.round(optionsBuilder.borderWidth), optionsBuilder.borderColor);
            view.setBackground(border);
            int inset = Math.round(optionsBuilder.borderWidth);
            view.setPadding(inset, inset, inset, inset);
        }
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    callback.onError(e);
                    // Returning false lets Glide go on to handle the result on the target itself,
                    // so the callback only observes the load.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                        boolean isFirstResource) {
                    callback.onSuccess();
                    return false;
                }
            });
        }
        request.into(view);
    }
}
