/*
 * Holds a feed item's image, AsyncImageView photo, item root and two text views. Its root is typed
 * as a plain View, so any layout class can serve as the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.common.views.AsyncImageView;

public final class FeedItemBinding implements ViewBinding {
    public final ImageView image;
    public final View itemRoot;
    public final AsyncImageView photo;
    public final View rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * extraView is accepted but not stored. itemRoot is kept apart from rootView and need not be
     * the same view.
     */
    public FeedItemBinding(View rootView, ImageView image, AsyncImageView photo, View itemRoot, View extraView, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.image = image;
        this.photo = photo;
        this.itemRoot = itemRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
