package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeButtonBinding implements d0.f0.a {
    public final Button firstButton;
    public final ConstraintLayout rootView;
    public final Button secondButton;
    public final Button thirdButton;

    /**
     * The three buttons are bound strictly by position: first, second, third argument.
     */
    public ThreeButtonBinding(ConstraintLayout rootView, Button firstButton, Button secondButton, Button thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override // d0.f0.a
    public View c() {
        // Returns the ConstraintLayout root.
        return this.rootView;
    }
}
