package d0.v.b;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx OrientationHelper under its shrunk name: a is its layout manager, e getDecoratedStart
 * and k getStartAfterPadding.
 */
public abstract class b0 {
    public final RecyclerView.LayoutManager a;
    final OrientationHelper helper;

    b0(OrientationHelper helper, RecyclerView.LayoutManager layoutManager) {
        this.helper = helper;
        this.a = layoutManager;
    }

    public int e(View view) {
        return helper.getDecoratedStart(view);
    }

    public int k() {
        return helper.getStartAfterPadding();
    }
}
