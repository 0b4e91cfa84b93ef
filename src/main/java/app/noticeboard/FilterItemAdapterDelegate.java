/*
 * Binds Filter items to pill views. It supplies the filter item layout and a FilterViewHolder for
 * each item view. On binding, it shows the filter's title as the pill label and wires a click that
 * passes that filter to the callback given at construction.
 */
package app.noticeboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.filter.model.Filter;
import app.binding.PillBinding;
import f0.a.c.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterItemAdapterDelegate extends a {
    /**
     * Receives the Filter whose pill was tapped.
     */
    public final Function1<Filter, Unit> onItemClick;

    public FilterItemAdapterDelegate(Function1<? super Filter, Unit> onItemClick) {
        super(Filter.class);
        this.onItemClick = (Function1<Filter, Unit>) onItemClick;
    }

    @Override
    public int f() {
        return R.layout.view_holder_list_filter_item;
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        return new FilterViewHolder(itemView);
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        Filter filter = (Filter) item;
        FilterViewHolder filterHolder = (FilterViewHolder) holder;
        Function1<Filter, Unit> onItemClick = this.onItemClick;
        PillBinding binding = filterHolder.binding;
        binding.pillView.setLabel(filter.title);
        // The listener is set again on every bind so that a recycled holder reports the filter it
        // now shows, not one it showed earlier.
        binding.pillView.setOnClickListener(v -> onItemClick.invoke(filter));
    }
}
