package app.adapter;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import app.feed.animation.ItemAdapter;
import app.notification.menu.BookingState;

/**
 * Item decoration that draws a header over the items the adapter gives one (a view type other
 * than -1): the header is made and bound by the adapter, drawn above the first item of its run,
 * and kept in headerHolders by view type, placed (translation) where it was last drawn.
 */
public abstract class BaseSelectionAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.ItemDecoration {
    public final ItemAdapter<T> adapter;
    public final Map<Integer, T> headerHolders = new HashMap<>();

    public BaseSelectionAdapter(ItemAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public final boolean hasHeader(int position) {
        return headerType(position) != -1;
    }

    /** The header shows over the first item of a run of items with the same header. */
    public final boolean isHeaderShown(int position) {
        return position == 0 || headerType(position - 1) != headerType(position);
    }

    /** The header of the item, bound to it and measured to the list's width. */
    public final T getHeader(RecyclerView parent, int position) {
        int type = headerType(position);
        T holder = headerHolders.get(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(parent);
            headerHolders.put(type, holder);
        }
        if (adapter instanceof BookingState) {
            ((BookingState) adapter).onBindMenuViewHolder(holder, position);
        } else {
            adapter.onBindViewHolder(holder, position);
        }
        View header = holder.itemView;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                        params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                        params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return holder;
    }

    /**
     * The header type of the item: a list adapter that is also a stack (BookingState, whose
     * getItemViewType is its rows' own) gives it as its menu view type.
     */
    private int headerType(int position) {
        return adapter instanceof BookingState ? ((BookingState) adapter).getMenuViewType(position) : adapter.getItemViewType(position);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasHeader(position) || !isHeaderShown(position)) {
                continue;
            }
            View header = getHeader(parent, position).itemView;
            float top = child.getTop() + child.getTranslationY() - header.getHeight();
            header.setTranslationX(child.getLeft());
            header.setTranslationY(top);
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
