package app.onboarding.text;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that shows one text (TextItemDelegate binds it); textView is null when the row has no view
 * with the given id.
 */
public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextItemViewHolder(int textViewId, View itemView) {
        super(itemView);
        this.textView = itemView.findViewById(textViewId);
    }
}
