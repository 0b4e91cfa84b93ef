/*
 * Keeps a LinearLayout row and an AsyncImageView from one layout, with rootView and rootLayout
 * both naming the same ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.AsyncImageView;

/**
 * Holds imageRow and image; getRoot() returns the ConstraintLayout root.
 */
public final class ImageRowBinding implements ViewBinding {
    public final AsyncImageView image;
    public final LinearLayout imageRow;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;

    /**
     * Both root fields are assigned from the one argument, so they always refer to the same
     * object. No argument is checked for null.
     */
    public ImageRowBinding(ConstraintLayout rootView, LinearLayout imageRow, AsyncImageView image) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.imageRow = imageRow;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
