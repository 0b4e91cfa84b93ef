/*
 * Binds a single PillView from a ConstraintLayout root; bind() throws a NullPointerException
 * naming R.id.pill_view when that view is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PillView;

public final class PillBinding implements ViewBinding {
    public final PillView pillView;
    public final ConstraintLayout rootView;

    public PillBinding(ConstraintLayout rootView, PillView pillView) {
        this.rootView = rootView;
        this.pillView = pillView;
    }

    public static PillBinding bind(View view) {
        PillView pillView = (PillView) view.findViewById(R.id.pill_view);
        if (pillView != null) {
            // This cast throws ClassCastException if the root is not a ConstraintLayout, and the
            // lookup's cast does the same if the view under pill_view is not a PillView.
            return new PillBinding((ConstraintLayout) view, pillView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pill_view)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
