/*
 * Inflates the subclass's layout as the fragment's view, the one step every fragment on this base
 * shares.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose view is the layout getContentLayoutId names.
 */
public abstract class BaseFragment extends Fragment {
    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayoutId(), container, false);
    }
}
