/*
 * Mirrors a Boolean stream onto the enabled state of the confirm_selection button inside a
 * fragment's view, so the button follows whatever the upstream flag says.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;

public final class ConfirmSelectionObserver implements Observer {
    public final CoreActivity coreActivity;

    public ConfirmSelectionObserver(CoreActivity coreActivity) {
        this.coreActivity = coreActivity;
    }

    @Override
    public final void onChanged(Object o) {
        View view;
        CoreActivity coreActivity = this.coreActivity;
        Boolean enabled = (Boolean) o;
        CoreActivity.Companion companion = CoreActivity.Companion;
        Intrinsics.checkNotNullParameter(coreActivity, "this$0");
        // The lookup goes through the fragment's root view rather than an activity, so it depends
        // on that view having been created.
        Fragment fragment = coreActivity;
        View rootView = fragment.getView();
        if (rootView == null) {
            view = null;
        } else {
            view = rootView.findViewById(R.id.confirm_selection);
        }
        Button button = (Button) view;
        // A null emission fails here instead of being read as false.
        Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
        button.setEnabled(enabled.booleanValue());
    }
}
