package f0.a.c;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * One kind of list row for the delegate adapter c: a() is the item type it shows, b creates a holder
 * and c binds an item to one.
 */
public interface b<T, VH extends RecyclerView.ViewHolder> {
    Type a();

    VH b(ViewGroup parent);

    void c(T item, VH holder);
}
