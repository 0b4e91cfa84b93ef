/*
 * A b0 whose helper measures along the vertical axis of the given layout manager.
 */
package d0.v.b;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** OrientationHelper.createVerticalHelper under its shrunk name. */
public class a0 extends b0 {
    public a0(RecyclerView.LayoutManager layoutManager) {
        super(OrientationHelper.createVerticalHelper(layoutManager), layoutManager);
    }
}
