/*
 * Binds a layout whose whole content is one TextView; rootView and labelView refer to that same
 * view, and getRoot() returns it.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

public final class LabelBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView labelView;

    public LabelBinding(TextView rootView) {
        this.rootView = rootView;
        this.labelView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
