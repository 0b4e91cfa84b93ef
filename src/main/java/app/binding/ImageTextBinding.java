/*
 * Pairs an icon ImageView with a label TextView for one inflated layout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds iconView and labelView; getRoot() returns rootView, a plain View.
 */
public final class ImageTextBinding implements ViewBinding {
    public final ImageView iconView;
    public final TextView labelView;
    public final View rootView;

    /**
     * Stores the three views as given. Nothing here checks for null or checks that the icon and
     * label sit inside rootView.
     */
    public ImageTextBinding(View rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
