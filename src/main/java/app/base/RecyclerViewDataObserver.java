package app.base;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Keeps a list scrolled to its top when rows are added there, so new first rows are seen rather
 * than inserted above the visible area. Holds the list weakly, so it never keeps a view alive.
 */
public final class RecyclerViewDataObserver extends RecyclerView.AdapterDataObserver {
    public final WeakReference<RecyclerView> recyclerView;

    public RecyclerViewDataObserver(WeakReference<RecyclerView> recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        RecyclerView list = recyclerView.get();
        if (positionStart == 0 && list != null) {
            list.scrollToPosition(0);
        }
    }
}
