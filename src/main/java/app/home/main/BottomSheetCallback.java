/*
 * Keeps the main activity's header and the sheet's dragging in step with the bottom sheet state.
 * States 3 and 6 make the sheet draggable, expand the header, and advance the header menu when its
 * next view is the open button. State 4 turns dragging off, fires the view model's sheetCollapsed
 * event, collapses the header, and advances the menu when its next view is the close button. Any
 * other state changes nothing, and sliding does nothing.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.common.behaviors.BottomSheetBehavior;
import com.weldalor.seven.common.views.toolbar.HeaderMenuButtonView;
import com.weldalor.seven.common.views.toolbar.PridaRioHeaderView;
import com.weldalor.seven.main.MainActivity;

public final class BottomSheetCallback implements BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity mainActivity;

    public BottomSheetCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        if (i == 3 || i == 6) {
            MainActivity mainActivity2 = this.mainActivity;
            BottomSheetBehavior behavior = mainActivity2.behavior;
            // Throws if the activity has not yet initialized its behavior property. The same check
            // guards the state 4 branch.
            if (behavior == null) {
                Intrinsics.throwUninitializedPropertyAccessException("behavior");
                throw null;
            }
            behavior.draggable = true;
            PridaRioHeaderView pridaRioHeaderView = (PridaRioHeaderView) mainActivity2.findViewById(R.id.home_header);
            HeaderMenuButtonView headerMenuButtonView = (HeaderMenuButtonView) pridaRioHeaderView.findViewById(R.id.header_menu);
            View nextView = headerMenuButtonView.getNextView();
            // The menu advances only when its next view is the open button. If any other view is
            // next, the current view stays.
            if (nextView.getId() == R.id.open_button) {
                ((HeaderMenuButtonView) pridaRioHeaderView.findViewById(R.id.header_menu)).showNext();
            }
            pridaRioHeaderView.setCollapsed(false);
        } else if (i == 4) {
            MainActivity mainActivity3 = this.mainActivity;
            BottomSheetBehavior behavior2 = mainActivity3.behavior;
            if (behavior2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("behavior");
                throw null;
            }
            behavior2.draggable = false;
            ((MainViewModel) mainActivity3.getViewModel()).sheetCollapsed.call();
            PridaRioHeaderView pridaRioHeaderView2 = (PridaRioHeaderView) mainActivity3.findViewById(R.id.home_header);
            HeaderMenuButtonView headerMenuButtonView2 = (HeaderMenuButtonView) pridaRioHeaderView2.findViewById(R.id.header_menu);
            View nextView2 = headerMenuButtonView2.getNextView();
            // The mirror of the check above: the menu advances only when the close button is next.
            if (nextView2.getId() == R.id.close_button) {
                ((HeaderMenuButtonView) pridaRioHeaderView2.findViewById(R.id.header_menu)).showNext();
            }
            pridaRioHeaderView2.setCollapsed(true);
        }
    }

    @Override
    public void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(this, "this");
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }
}
