/*
 * Rebuilds the book tab icon of the bottom navigation each time a new count arrives, stacking the
 * plain book drawable under a text badge whose color follows the tab's selection state. Both badge
 * colors are read from the activity at each emission, so a color change shows only with the next
 * count.
 */
package app.home.main;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.main.MainActivity;

import app.ui.drawables.TextDrawable;

public final class BottomNavBookIconObserver implements Observer {
    public final MainActivity $activity;

    public BottomNavBookIconObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    // Draws the booking count badge over the book icon of the bottom navigation.
    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.$activity;
        Integer count = (Integer) value;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) mainActivity.findViewById(R.id.bottom_navigation_view);
        // Layer order matters: index 0 is drawn first, so the badge at index 1 sits on top of the
        // book icon.
        Drawable[] layers = new Drawable[2];
        layers[0] = ContextCompat.getDrawable(mainActivity, R.drawable.ic_book);
        StateListDrawable badge = new StateListDrawable();
        badge.addState(new int[]{android.R.attr.state_selected}, new TextDrawable(mainActivity, String.valueOf(count), ((Number) mainActivity.selectedBadgeColor.getValue()).intValue(), 0, 0, 24));
        // The empty state set matches every state, and a StateListDrawable uses the first entry
        // that matches, so this default must come after the selected entry or the selected color
        // would never show.
        badge.addState(new int[0], new TextDrawable(mainActivity, String.valueOf(count), ((Number) mainActivity.badgeColor.getValue()).intValue(), 0, 0, 24));
        layers[1] = badge.mutate();
        bottomNavigationView.setItemIcon(R.id.menu_book, new LayerDrawable(layers));
    }
}
