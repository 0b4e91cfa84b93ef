package app.client.main.common.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a confirmation dialog's buttons do: each runs when its button's result comes back. */
public class DialogResultCallbacks {
    public Function0<Unit> onPositiveResult;
    public Function0<Unit> onNegativeResult;
}
