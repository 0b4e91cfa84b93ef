package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A group row of a filter list: its title and its expand icon. */
public abstract class BaseParentViewHolder extends RecyclerView.ViewHolder {
    public BaseParentViewHolder(View view) {
        super(view);
    }

    public abstract TextView getTitle();

    public abstract ImageView getIcon();
}
