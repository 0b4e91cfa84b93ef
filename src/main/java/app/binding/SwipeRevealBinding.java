/*
 * Holds a swipeable row: an outer SwipeRevealLayout, a second SwipeRevealLayout, a content layout
 * with title, subtitle and time texts, four icons, and delete and archive buttons.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * The root is swipeLayout, not a ConstraintLayout; getRoot() returns it rather than secondarySwipeLayout
 * or contentLayout.
 */
public final class SwipeRevealBinding implements ViewBinding {
    public final Button archiveButton;
    public final ConstraintLayout contentLayout;
    public final Button deleteButton;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final SwipeRevealLayout secondarySwipeLayout;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final SwipeRevealLayout swipeLayout;

    /**
     * All twelve arguments are stored without null checks. The two SwipeRevealLayout parameters
     * share a type, so swapping swipeLayout and secondarySwipeLayout still compiles but changes
     * what getRoot() returns.
     */
    public SwipeRevealBinding(SwipeRevealLayout swipeLayout, ConstraintLayout contentLayout, Button deleteButton, TextView titleText, TextView subtitleText, TextView timeText, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, SwipeRevealLayout secondarySwipeLayout, Button archiveButton) {
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        // icon1 to icon4 are kept in the order given; the binding gives their numbering no meaning
        // of its own.
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.secondarySwipeLayout = secondarySwipeLayout;
        this.archiveButton = archiveButton;
    }

    @Override
    public View getRoot() {
        return this.swipeLayout;
    }
}
