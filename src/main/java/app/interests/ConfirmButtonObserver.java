/*
 * Enables or disables the confirm button of an InterestsBottomSheet whenever the observed LiveData
 * emits a Boolean. It looks the button up in the fragment's current view on each change instead of
 * keeping a reference to it.
 */
package app.interests;

import android.view.View;
import android.widget.Button;
import androidx.lifecycle.Observer;
import com.weldalor.seven.R;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmButtonObserver implements Observer {
    public final InterestsBottomSheet fragment;

    public ConfirmButtonObserver(InterestsBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        InterestsBottomSheet fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        View view = fragment.getView();
        Button button = (Button) (view == null ? null : view.findViewById(R.id.confirm_btn));
        // The emitted value must be a non-null Boolean: true enables the button and false disables
        // it.
        button.setEnabled(((Boolean) t).booleanValue());
    }
}
