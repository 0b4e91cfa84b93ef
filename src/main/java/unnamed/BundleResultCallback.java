/*
 * Forwards a fragment result to one of the two optional actions held by a DialogResultCallbacks
 * owner: mode 0 runs onPositiveResult and mode 1 runs onNegativeResult. The result key and the
 * bundle are only checked for null, so no result data reaches the action.
 */
package unnamed;

import android.os.Bundle;

import app.client.main.common.ui.dialogs.DialogResultCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleResultCallback extends Lambda implements Function2 {
    /** Selects which result action runs. */
    public final int mode;
    public final Object owner;

    public BundleResultCallback(int i, Object obj) {
        super(2);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object str, Object bundle) {
        int i = this.mode;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((String) str, "$noName_0");
            Intrinsics.checkNotNullParameter((Bundle) bundle, "$noName_1");
            Function0<Unit> action = ((DialogResultCallbacks) this.owner).onPositiveResult;
            // The actions are nullable; when one is unset, the result is ignored rather than
            // treated as an error.
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((String) str, "$noName_0");
            Intrinsics.checkNotNullParameter((Bundle) bundle, "$noName_1");
            Function0<Unit> action2 = ((DialogResultCallbacks) this.owner).onNegativeResult;
            if (action2 != null) {
                action2.invoke();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
