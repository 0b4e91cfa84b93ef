package e.a.a.a.a.c.c;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu.MenuAdapter;

import java.util.List;

/**
 * The player menu's list adapter under its shrunk name, over the served library's MenuAdapter
 * (which Kotlin code outside the library may not name).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter menu;

    public b(Context context, List<MenuItem> items) {
        this.menu = new MenuAdapter(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return menu.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        menu.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return menu.getItemCount();
    }
}
