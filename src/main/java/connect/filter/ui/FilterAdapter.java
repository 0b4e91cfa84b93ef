/*
 * Shows filter sections and their filter pills as one flat RecyclerView list built from a list of
 * top-level items. Each top-level item spans the number of positions given by its getFilterId.
 * getItem, getItemCount and refreshItem all walk the list adding up those spans to turn positions
 * into items and items into positions. Section headers and pills get their own view holders. Their
 * clicks come back through SectionToggleReference and FilterItemToggleReference, which update
 * state, send range or item notifications, and call the listener with the filter and its new
 * selection.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.BaseItemAdapter;
import app.filter.model.Filter;
import app.filter.model.FilterItem;
import app.filter.model.FilterItem2;
import app.filter.model.FilterMode;
import app.filter.model.SectionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterAdapter extends BaseItemAdapter {

    public final FilterMode mode;
    /**
     * Called with the filter and its selected state after each pill click, once the mode's
     * selection rule has been applied to the other items.
     */
    public final kotlin.jvm.functions.Function2<Filter, Boolean, kotlin.Unit> listener;

    /**
     * Replaced whole by updateItems; the toggle references also read and change these items in
     * place.
     */
    public List<FilterItem2> items = new ArrayList<>();

    /* ---------------------------------------------------------------------------------------- */

    public FilterAdapter(FilterMode mode, kotlin.jvm.functions.Function2<? super Filter, ? super Boolean, kotlin.Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.mode = mode;
        this.listener = (kotlin.jvm.functions.Function2<Filter, Boolean, kotlin.Unit>) listener;
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public int getItemCount() {
        List<FilterItem2> currentItems = this.items;

        // The helper's result only sets the list's starting capacity.
        List<Integer> ids = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.L(currentItems, 10));
        Iterator iterator = currentItems.iterator();

        while (iterator.hasNext()) {
            FilterItem2 filterItem2 = (FilterItem2)iterator.next();
            Integer filterId = filterItem2.getFilterId();
            ids.add(filterId);
        }

        // The count comes from the collected spans; getItem walks the same spans, so a position
        // past their end throws IndexOutOfBoundsException.
        return j.q.j_2.h0(ids);
    }

    @Override
    public int getItemViewType(int position) {
        // In onCreateViewHolder, view type 0 builds a section header holder and 1 builds a pill
        // holder.
        return getItem(position).getViewType();
    }

    @Override
    public List<FilterItem2> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // RecyclerView calls this overload; it casts the holder and forwards to the holder's bind.
        BaseItemAdapter.ItemViewHolder holder = (BaseItemAdapter.ItemViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(getItem(position));
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        BaseItemAdapter.ItemViewHolder holder;

        switch (viewType) {
            case 0:
                holder = new FilterSectionViewHolder(
                    inflate(parent, R.layout.list_filter_header_item),
                    new SectionToggleReference(this));
                break;

            case 1:
                holder = new FilterItemViewHolder(
                    inflate(parent, R.layout.view_holder_list_filter_item),
                    new FilterItemToggleReference(this));
                break;

            default:
                // Any other view type means an item this adapter has no layout for.
                throw new IllegalStateException(Intrinsics.stringPlus("Unknown viewType of ", viewType));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseItemAdapter.ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(getItem(position));
    }

    @Override
    public void updateItems(List value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // notifyDataSetChanged rebinds everything, because spans and positions may all have
        // shifted.
        items = j.q.j_2.s0(value);

        notifyDataSetChanged();
    }

    /* ---------------------------------------------------------------------------------------- */

    // Maps an adapter position onto a section header or one of its visible children
    public final FilterItem2 getItem(int position) {
        // Example: items are [A spanning 3, expanded, children c0 and c1; B spanning 1]. Position
        // 2 falls in A's range 0..2 at offset 2 and gives c1. Position 3 falls in B's range 3..3
        // at offset 0 and gives B.
        int currentStartPosition = 0;

        for (FilterItem2 item : items) {
            int currentItemCount = item.getFilterId();
            int currentEndPosition = currentStartPosition + currentItemCount;

            if (currentStartPosition <= position && position < currentEndPosition) {
                int offset = position - currentStartPosition;

                if (offset == 0) {
                    return item;
                } else if (item instanceof SectionItem) {
                    SectionItem section = (SectionItem) item;

                    if (section.expanded) {
                        // An expanded section's span must not exceed one plus its child count, or
                        // this get throws.
                        return section.items.get(offset - 1);
                    }
                }
            }

            currentStartPosition = currentEndPosition;
        }
        throw new IndexOutOfBoundsException();
    }

    // Notifies the adapter position of the item, if it is currently shown
    public final void refreshItem(FilterItem2 item) {

        Iterator<FilterItem2> iterator = items.iterator();
        int index = 0;

        while (true) {
            if (!iterator.hasNext()) {
                // -1 marks an item that is neither top-level nor inside an expanded section; no
                // notification is sent in that case.
                index = -1;
                break;
            }

            FilterItem2 child = iterator.next();
            if (Intrinsics.areEqual(child, item)) {
                break;
            }

            // The next start is computed before the child check, so a section that does not hold
            // the item advances the index by its whole span.
            int nextIndex = index + child.getFilterId();

            if (child instanceof SectionItem && ((SectionItem) child).expanded) {
                List<FilterItem> list = ((SectionItem) child).items;

                if (j.q.j_2.f(list, item)) {
                    // The offset is one past the value from j.q.j_2.z because a section's first
                    // position is its header. With the getItem example, refreshing c1 gives 0 + 1
                    // + 1 = 2.
                    index += j.q.j_2.z(list, item) + 1;
                    break;
                }
            }

            index = nextIndex;
        }

        Number num = index;
        if (num.intValue() < 0) {
            num = null;
        }
        // Only this one position is rebound; a section header needs its own refreshItem call.
        if (num != null) notifyItemChanged(num.intValue());
    }

    /* ---------------------------------------------------------------------------------------- */
}
