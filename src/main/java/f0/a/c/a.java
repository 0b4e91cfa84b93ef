package f0.a.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * A row delegate for items of one class: subclasses give the layout (f), wrap the inflated view in
 * a holder (e) and bind (c).
 */
public abstract class a<T, VH extends RecyclerView.ViewHolder> implements b<T, VH> {
    private final Class<T> type;

    public a(Class<T> type) {
        this.type = type;
    }

    @Override
    public Type a() {
        return type;
    }

    /**
     * Inflates f() into the parent without attaching it; the RecyclerView attaches the row itself.
     */
    @Override
    public VH b(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(f(), parent, false);
        return e(itemView);
    }

    public abstract VH e(View itemView);

    public abstract int f();
}
