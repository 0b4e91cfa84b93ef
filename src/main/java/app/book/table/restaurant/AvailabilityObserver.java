/*
 * Observer that mirrors each Boolean it receives onto the enabled state of the
 * btnCheckAvailability LoadingButton in the BaseActivity's view. Each value must be a non-null
 * Boolean: anything else fails at the cast or at the not-null check before the button is touched.
 */
package app.book.table.restaurant;

import androidx.lifecycle.Observer;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.LoadingButton;

import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityObserver implements Observer {
    public final BaseActivity fragment;

    @Override
    public final void onChanged(Object o) {
        Fragment fragment = this.fragment;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Auto-unboxing cannot throw here, because the not-null check just above has already
        // rejected a null value.
        boolean enabled = bool;
        View view = fragment.getView();
        ((LoadingButton) (view == null ? null : view.findViewById(R.id.btnCheckAvailability))).setEnabled(enabled);
    }

    public AvailabilityObserver(BaseActivity baseActivity) {
        this.fragment = baseActivity;
    }
}
