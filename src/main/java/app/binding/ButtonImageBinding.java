/*
 * Holds a row's button, AsyncImageView thumbnail and two text views under a ConstraintLayout root,
 * which getRoot() returns.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.common.views.AsyncImageView;

public final class ButtonImageBinding implements ViewBinding {
    public final Button actionButton;
    public final AsyncImageView thumbnail;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Stores each argument as given without checking for null, so a null view stays null in its
     * field. Every field is final, so the views are fixed for the binding's life.
     */
    public ButtonImageBinding(ConstraintLayout rootView, Button actionButton, AsyncImageView thumbnail, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
