package app.sdk.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its image loader, here the app's Glide.
 */
public final class ImageLoader {
    public final RequestManager glide;

    public ImageLoader(Context context) {
        this.glide = Glide.with(context.getApplicationContext());
    }
}
