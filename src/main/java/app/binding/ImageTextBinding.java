package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds iconView and labelView; c() returns rootView, a plain View.
 */
public final class ImageTextBinding implements d0.f0.a {
    public final ImageView iconView;
    public final TextView labelView;
    public final View rootView;

    public ImageTextBinding(View rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
