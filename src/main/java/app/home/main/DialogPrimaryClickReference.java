/*
 * Wraps the activity's dialog primary-button handler as a no-argument function. Invoking it runs
 * onDialogPrimaryButtonClicked on the stored activity.
 */
package app.home.main;

import com.weldalor.seven.main.MainActivity;

public final class DialogPrimaryClickReference extends j.w.c.i implements kotlin.jvm.functions.Function0 {

    public DialogPrimaryClickReference(MainActivity mainActivity) {
        super(0, mainActivity, MainActivity.class, "onDialogPrimaryButtonClicked", "onDialogPrimaryButtonClicked()V", 0);
    }

    @Override
    public Object invoke() {
        // The receiver is cast back to MainActivity before the handler is called. Unit is returned
        // as the function's result.
        MainActivity.onDialogPrimaryButtonClicked((MainActivity) this.receiver);
        return kotlin.Unit.INSTANCE;
    }
}
