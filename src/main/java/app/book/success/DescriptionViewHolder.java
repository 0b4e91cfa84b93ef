/*
 * Holds a description row and fills its label and description views from a DescriptionItem, hiding
 * the label when it is empty.
 */
package app.book.success;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public DescriptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bindDescription(DescriptionItem descriptionItem) {
        Intrinsics.checkNotNullParameter(descriptionItem, "item");
        TextView textView = (TextView) this.itemView.findViewById(R.id.label);
        String str = descriptionItem.label;
        boolean z = false;
        if (str.length() == 0) {
            z = true;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty label takes no space. The text is
        // still set below either way.
        textView.setVisibility(z ? 8 : 0);
        ((TextView) this.itemView.findViewById(R.id.label)).setText(descriptionItem.label);
        ((TextView) this.itemView.findViewById(R.id.description)).setText(descriptionItem.description);
    }
}
