package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * The layout is a single TextView, which is also the root.
 */
public final class LabelBinding implements d0.f0.a {
    public final TextView rootView;
    public final TextView labelView;

    public LabelBinding(TextView rootView) {
        this.rootView = rootView;
        this.labelView = rootView;
    }

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
