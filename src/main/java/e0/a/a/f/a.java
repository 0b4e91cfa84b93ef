package e0.a.a.f;

import android.app.Activity;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The view-binding delegate's internal helpers under their shrunk names: a_4 is the callback that
 * does nothing when a binding is cleared, a(activity) finds the activity's root view.
 */
public final class a {
    public static final Function1<ViewBinding, Unit> a_4 = UtilsKt.getEMPTY_VB_CALLBACK();

    private a() {
    }

    public static View a(Activity activity) {
        return UtilsKt.findRootView(activity);
    }
}
