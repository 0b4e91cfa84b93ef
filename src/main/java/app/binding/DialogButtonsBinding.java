/*
 * Binds a sheet with two buttons and two labels from a ConstraintLayout root. bind() checks all
 * four ids in order, but only the buttons are kept. getMessagingBlock returns the button looked up
 * under secondary_button, and getBlockMemberCancel returns the one under primary_button.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.weldalor.seven.R;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogButtonsBinding implements ViewBinding {
    public final Button primaryButton;
    public final ConstraintLayout rootView;
    public final Button secondaryButton;

    /**
     * firstLabel and secondLabel are accepted but not stored, so they can be reached only by
     * searching the root.
     */
    public DialogButtonsBinding(ConstraintLayout rootView, Button primaryButton, TextView firstLabel, TextView secondLabel, Button secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /** The block sheet's names: the block (or unblock) button and cancel. */
    public Button getMessagingBlock() {
        return secondaryButton;
    }

    public Button getBlockMemberCancel() {
        return primaryButton;
    }

    /** Looks up the buttons and labels in a ConstraintLayout root. */
    public static DialogButtonsBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing id. The
        // labels are checked even though the binding discards them, so a layout without them fails
        // here; for example, a missing second_label leaves secondary_button unsearched.
        int id = R.id.primary_button;
        Button primaryButton = rootView.findViewById(id);
        if (primaryButton != null) {
            id = R.id.first_label;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel != null) {
                id = R.id.second_label;
                TextView secondLabel = rootView.findViewById(id);
                if (secondLabel != null) {
                    id = R.id.secondary_button;
                    Button secondaryButton = rootView.findViewById(id);
                    if (secondaryButton != null) {
                        return new DialogButtonsBinding((ConstraintLayout) rootView, primaryButton, firstLabel, secondLabel, secondaryButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
