package app.discover.data;

import app.ui.model.ContentType;

public final class SwitchMapHolder {
    /**
     * Indexed by ContentType ordinal. An ordinal of 7 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] $SwitchMap$app$ui$model$ContentType;

    static {
        ContentType.values();
        // Only the constant at ordinal 3 maps to a branch.
        int[] map = new int[7];
        map[3] = 1;
        $SwitchMap$app$ui$model$ContentType = map;
    }
}
