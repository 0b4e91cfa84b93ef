/*
 * Backs a RecyclerView with a plain item list and a set of renderers keyed by the hash code of
 * each renderer's model class. That hash code doubles as the view type, so an item's exact class
 * picks the renderer that creates and binds its holder. Renderers must be registered before items
 * are shown, and setItems redraws everything.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RenderingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced wholesale by setItems; DiffingAdapter also assigns it directly.
     */
    public List<T> items = new ArrayList();
    public final HashMap<Integer, Renderer<T, RecyclerView.ViewHolder>> renderers = new HashMap<>();

    public int getItemCount() {
        return this.items.size();
    }

    public final T getItem(int i) {
        // Out-of-range positions yield null instead of throwing, and getItemViewType maps that
        // null to view type -1.
        if (i >= 0 && i < this.items.size()) {
            return this.items.get(i);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public final void registerRenderer(Renderer<?, ?> renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        try {
            // A later renderer for the same model class replaces the earlier one.
            this.renderers.put(Integer.valueOf(renderer.getModelClass().hashCode()), (Renderer<T, RecyclerView.ViewHolder>) renderer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemViewType(int i) {
        try {
            T item = getItem(i);
            if (item == null) {
                return -1;
            }
            // The hash of the item's class object, say 12345, becomes the view type, and
            // onCreateViewHolder looks 12345 up again to reach the same renderer.
            int hashCode = item.getClass().hashCode();
            if (this.renderers.get(Integer.valueOf(hashCode)) == null) {
                throw new Exception(Intrinsics.stringPlus("No renderer found : ", item.getClass().getName()));
            }
            return hashCode;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions with a null item or no renderer are left unbound.
        Renderer renderer = this.renderers.get(Integer.valueOf(getItemViewType(i)));
        if (renderer != null) {
            T item = getItem(i);
            if (item != null) {
                renderer.bindViewHolder(holder, item);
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

    public final void registerRenderers(Renderer<?, ?>... newRenderers) {
        Intrinsics.checkNotNullParameter(newRenderers, "renderers");
        for (Renderer<?, ?> renderer : newRenderers) {
            registerRenderer(renderer);
        }
    }

    public void setItems(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // notifyDataSetChanged makes every visible row rebind; DiffingAdapter overrides this
        // method with diff-based updates.
        this.items = j.q.j_2.s0(list);
        notifyDataSetChanged();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
