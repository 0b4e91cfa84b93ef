/*
 * Holds a title, a subtitle and an action button under a ConstraintLayout root, which is also
 * exposed as card.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    /** The whole card, which takes the warning's tap. */
    public final View card;

    public TwoTextButtonBinding(ConstraintLayout rootView, Button actionButton, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        // card is the root itself, so click listeners set on card and through getRoot() land on
        // the same view, and the later one replaces the earlier.
        this.card = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
