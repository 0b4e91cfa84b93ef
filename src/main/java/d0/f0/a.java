package d0.f0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding whose getRoot the bindings implement as {@code c}.
 */
public interface a extends ViewBinding {

    /** getRoot */
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
