/*
 * Delegate that binds TextItem rows. f supplies the layout resource, e creates a
 * TextItemViewHolder for the view with id R.id.text, and c writes the item's displayText into that
 * view. The layout and view id are fixed here.
 */
package app.onboarding.text;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class TextItemDelegate extends f0.a.c.a {
    public TextItemDelegate(int layout, int colorDrawable) {
        super(TextItem.class);
    }

    @Override
    public void c(Object itemObject, RecyclerView.ViewHolder viewHolder) {
        TextItem item = (TextItem) itemObject;
        TextItemViewHolder holder = (TextItemViewHolder) viewHolder;

        TextView textView = holder.textView;
        // A holder whose text view is null is left unbound rather than failing.
        if (textView != null)
            textView.setText(item.displayText);
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        return new TextItemViewHolder(R.id.text, itemView);
    }

    @Override
    public int f() {
        return R.layout.list_payment_description_item;
    }
}
