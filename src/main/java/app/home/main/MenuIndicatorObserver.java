/*
 * Switches the header menu's indicator image from a boolean: true shows a red dot, false a
 * chevron. The chain home header, menu, indicator is looked up on every emission.
 */
package app.home.main;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.toolbar.HeaderMenuButtonView;
import com.weldalor.seven.common.views.toolbar.PridaRioHeaderView;
import com.weldalor.seven.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuIndicatorObserver implements Observer {
    public final MainActivity $activity;

    public MenuIndicatorObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean) value;
        // A null emission throws here, so the observed data must only carry true or false.
        Intrinsics.checkNotNullExpressionValue(show, "show");
        if (show.booleanValue()) {
            ((ImageView) ((HeaderMenuButtonView) ((PridaRioHeaderView) this.$activity.findViewById(R.id.home_header)).findViewById(R.id.header_menu)).findViewById(R.id.indicator)).setImageResource(R.drawable.ic_red_dot);
        } else {
            ((ImageView) ((HeaderMenuButtonView) ((PridaRioHeaderView) this.$activity.findViewById(R.id.home_header)).findViewById(R.id.header_menu)).findViewById(R.id.indicator)).setImageResource(R.drawable.ic_chevron_down_white);
        }
    }
}
