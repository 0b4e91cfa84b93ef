/*
 * Recycler binder for LoadingItem rows: it supplies the list loading layout and binds no data.
 */
package app.noticeboard;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.BaseViewHolderAdapter;

import com.weldalor.seven.R;

public final class LoadingItemBinder extends BaseViewHolderAdapter {
    public LoadingItemBinder() {
        super(LoadingItem.class);
    }

    @Override
    public int f() {
        return R.layout.component_list_loading;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        LoadingItem loadingItem = (LoadingItem) o;
    }
}
