/*
 * Takes a key and Bundle result pair and passes the bundle's SPINNER_SELECTED_ITEM string to the
 * callbacks' onItemSelected, if one is set.
 */
package app.profile.edit;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SpinnerResultListener extends Lambda implements Function2 {
    public final SpinnerDialog.Callbacks callbacks;

    public SpinnerResultListener(SpinnerDialog.Callbacks callbacks) {
        super(2);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object requestKey, Object result) {
        Bundle bundle = (Bundle) result;
        Function1 callback = callbacks.onItemSelected;
        if (callback != null) {
            // The request key is ignored, and a missing entry arrives as null because of the null
            // default.
            callback.invoke(bundle.getString("SPINNER_SELECTED_ITEM", null));
        }

        return Unit.INSTANCE;
    }


}
