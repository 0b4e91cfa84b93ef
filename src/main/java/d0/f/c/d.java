package d0.f.c;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * androidx.constraintlayout.widget.ConstraintSet under its shrunk name (d = clone, e = connect,
 * b = apply to the layout).
 */
public class d extends ConstraintSet {

    /** clone */
    public void d(ConstraintLayout layout) {
        clone(layout);
    }

    /** connect(startId, startSide, endId, endSide) */
    public void e(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide);
    }

    /** applyTo, which also applies the constraints that wait for the next layout pass. */
    public void b(ConstraintLayout layout, boolean applyPostLayout) {
        applyTo(layout);
    }
}
