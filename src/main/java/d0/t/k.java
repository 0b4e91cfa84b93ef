/*
 * Paged RecyclerView adapter base whose o method forwards a PagedList to submitList, which diffs
 * it against the current list using the given item callback.
 */
package d0.t;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx.paging.PagedListAdapter under its shrunk name.
 */
public abstract class k<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    public k(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /** submitList */
    public void o(PagedList<T> pagedList) {
        submitList(pagedList);
    }
}
