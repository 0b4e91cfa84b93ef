/*
 * Item decoration that pads each child by the given spacings and adds the trailing gap only to the
 * last item, so gaps between items are never doubled. Orientation 0 spaces items along the
 * horizontal axis and 1 along the vertical axis; any other value leaves the offsets unchanged.
 */
package app.ui.imagetiles;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int verticalSpacing;
    public final int horizontalSpacing;

    // Each set bit in mask replaces that argument with its default: orientation 1, no spacing.
    public ItemSpacingDecoration(int i, int i2, int i3, int mask) {
        // Example: mask 6 gives (i, 0, 0), and mask 1 sets orientation to 1 while keeping both
        // spacings.
        this((mask & 1) != 0 ? 1 : i, (mask & 2) != 0 ? 0 : i2, (mask & 4) != 0 ? 0 : i3);
    }

    public ItemSpacingDecoration(int i, int i2, int i3) {
        this.orientation = i;
        this.verticalSpacing = i2;
        this.horizontalSpacing = i3;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        boolean z = true;
        // The last item is the one whose adapter position equals the item count minus one.
        if (recyclerView.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            z = false;
        }
        int i = this.orientation;
        if (i != 0) {
            if (i == 1) {
                rect.left = this.horizontalSpacing;
                rect.right = this.horizontalSpacing;
                rect.top = this.verticalSpacing;
                rect.bottom = z ? this.verticalSpacing : 0;
            }
            return;
        }
        rect.left = this.horizontalSpacing;
        // Example: horizontalSpacing 8 gives every item 8 on the left but only the last 8 on the
        // right, so the gap between items is 8, not 16.
        rect.right = z ? this.horizontalSpacing : 0;
        rect.top = this.verticalSpacing;
        rect.bottom = this.verticalSpacing;
    }
}
