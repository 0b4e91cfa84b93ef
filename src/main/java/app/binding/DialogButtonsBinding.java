package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * primaryButton and secondaryButton are both Button arguments, placed second and last, so order
 * decides which is which.
 */
public final class DialogButtonsBinding implements d0.f0.a {
    public final Button primaryButton;
    public final ConstraintLayout rootView;
    public final Button secondaryButton;

    public DialogButtonsBinding(ConstraintLayout rootView, Button primaryButton, TextView firstLabel, TextView secondLabel, Button secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override // d0.f0.a
    public View c() {
        return this.rootView;
    }
}
