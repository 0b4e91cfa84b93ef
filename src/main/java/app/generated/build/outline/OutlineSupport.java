package app.generated.build.outline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shared helpers that the compiled code calls out of line: inflating a list row from its parent's
 * context. The name of the checked argument and the call's description are for the reader only.
 */
public final class OutlineSupport {
    private OutlineSupport() {
    }

    public static View inflate(ViewGroup parent, String parentName, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String description) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
