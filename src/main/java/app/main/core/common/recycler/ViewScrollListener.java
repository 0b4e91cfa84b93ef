package app.main.core.common.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A list's scroll listener bound to a view of the screen, held weakly so the listener does not
 * keep a closed screen's views.
 */
public class ViewScrollListener extends RecyclerView.OnScrollListener {
    public final WeakReference<View> view;

    public ViewScrollListener(WeakReference<View> view) {
        this.view = view;
    }
}
