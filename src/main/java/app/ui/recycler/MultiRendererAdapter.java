/*
 * Shows mixed item types by picking a renderer for each item class. Renderers are stored under the
 * hash code of their model class, and that number is also the RecyclerView view type. The type
 * check, holder creation and binding all look up the same map, so renderers must be added before
 * items are shown.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.DiffItemCallback;
import app.base.ListItem;

import d0.t.k;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class MultiRendererAdapter<T extends ListItem> extends k<T, RecyclerView.ViewHolder> {
    public final HashMap<Integer, Renderer<T, RecyclerView.ViewHolder>> renderers;

    public MultiRendererAdapter() {
        super(new DiffItemCallback());
        this.renderers = new HashMap<>();
    }

    /**
     * Matching uses the item's exact class, so a subclass does not reach a renderer added for its
     * parent, and a missing renderer fails here rather than at bind time.
     */
    public int getItemViewType(int i) {
        try {
            ListItem listItem = (ListItem) getItem(i);
            if (listItem == null) {
                // A null item maps to -1 without any renderer lookup.
                return -1;
            }
            int hashCode = listItem.getClass().hashCode();
            if (this.renderers.get(hashCode) == null) {
                throw new Exception(Intrinsics.stringPlus("No renderer found : ", listItem.getClass().getName()));
            }
            return hashCode;
        } catch (Throwable throwable) {
            // The checked Exception passes through rethrow unwrapped, keeping its message.
            throw rethrow(throwable);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding recomputes the view type to find the renderer and skips positions whose item is
        // null.
        Renderer renderer = this.renderers.get(Integer.valueOf(getItemViewType(i)));
        if (renderer != null) {
            ListItem listItem = (ListItem) getItem(i);
            if (listItem != null) {
                renderer.bindViewHolder(holder, listItem);
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Renderer renderer = this.renderers.get(Integer.valueOf(i));
            RecyclerView.ViewHolder createViewHolder = renderer == null ? null : renderer.createViewHolder(viewGroup);
            if (createViewHolder == null) {
                throw new Exception(Intrinsics.stringPlus("Unknown view type: ", Integer.valueOf(i)));
            }
            return createViewHolder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    public final void addRenderer(Renderer<?, ?> renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        try {
            // A second renderer for the same model class replaces the first.
            this.renderers.put(renderer.getModelClass().hashCode(), (Renderer<T, RecyclerView.ViewHolder>) renderer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
