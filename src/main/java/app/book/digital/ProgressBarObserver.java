/*
 * Updates the fragment's progress bar from UiState changes, passing true to setVisibleIf only when
 * the state equals UiState.Loading.INSTANCE.
 */
package app.book.digital;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.book.digital.DigitalEventsFragment;

import androidx.lifecycle.Observer;

import app.extensions.VenueEventExtensionsKt;
import app.base2.UiState;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarObserver implements Observer {
    public final DigitalEventsFragment fragment;

    public ProgressBarObserver(DigitalEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment digitalEventsFragment = this.fragment;
        int i = DigitalEventsFragment.ZERO;
        Intrinsics.checkNotNullParameter(digitalEventsFragment, "this$0");
        // If the fragment has no view at the time of the update, findViewById stays null and the
        // not-null check below throws, so this observer must only be active while the view exists.
        View view = digitalEventsFragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "progress_bar");
        // A null state, or any state other than Loading, gives false.
        VenueEventExtensionsKt.setVisibleIf(findViewById, Intrinsics.areEqual(UiState.Loading.INSTANCE, (UiState) obj));
    }
}
