/*
 * Static entry point for an activity view-binding property: n hands the activity, the callback run
 * when the binding is cleared and the factory that builds the binding from the activity straight
 * to ActivityViewBindings.
 */
package d0.u;

import androidx.activity.ComponentActivity;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * by.kirich1409.viewbindingdelegate.ActivityViewBindings under its shrunk name.
 */
public final class m {

    private m() {
    }

    /** ComponentActivity.viewBinding(onViewDestroyed, viewBindingFactory) */
    public static <A extends ComponentActivity, T extends ViewBinding> ViewBindingProperty<A, T> n(
            ComponentActivity activity, Function1<? super T, Unit> onViewDestroyed, Function1<? super A, ? extends T> factory) {
        return ActivityViewBindings.viewBindingActivityWithCallbacks(activity, onViewDestroyed, factory);
    }
}
