/*
 * A b0 whose helper measures along the horizontal axis of the given layout manager.
 */
package d0.v.b;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** OrientationHelper.createHorizontalHelper under its shrunk name. */
public class z extends b0 {
    public z(RecyclerView.LayoutManager layoutManager) {
        super(OrientationHelper.createHorizontalHelper(layoutManager), layoutManager);
    }
}
