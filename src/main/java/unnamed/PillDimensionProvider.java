/*
 * Supplies a pixel offset for a PillView, read from its resources on each call and boxed as an
 * Integer. Modes 0 and 2 both read dp_8, and mode 1 reads dp_18. getDimensionPixelOffset scales
 * the dimension for the display density and truncates it to an int.
 */
package unnamed;

import com.weldalor.seven.common.views.PillView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PillDimensionProvider extends Lambda implements Function0 {
    /** Selects which dimension is read. */
    public final int mode;
    public final Object owner;

    public PillDimensionProvider(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i == 0) {
            return Integer.valueOf(((PillView) this.owner).getResources().getDimensionPixelOffset(com.weldalor.seven.R.dimen.dp_8));
        } else if (i == 1) {
            return Integer.valueOf(((PillView) this.owner).getResources().getDimensionPixelOffset(com.weldalor.seven.R.dimen.dp_18));
        } else if (i == 2) {
            return Integer.valueOf(((PillView) this.owner).getResources().getDimensionPixelOffset(com.weldalor.seven.R.dimen.dp_8));
        } else {
            throw null;
        }
    }
}
