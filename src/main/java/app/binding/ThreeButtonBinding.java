/*
 * Binds three buttons from a ConstraintLayout root through bind(), which looks them up in order
 * and throws a NullPointerException naming the first absent id.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.weldalor.seven.R;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeButtonBinding implements ViewBinding {
    public final Button firstButton;
    public final ConstraintLayout rootView;
    public final Button secondButton;
    public final Button thirdButton;

    public ThreeButtonBinding(ConstraintLayout rootView, Button firstButton, Button secondButton, Button thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /** Looks up the three buttons (first, second, third) in a ConstraintLayout root. */
    public static ThreeButtonBinding bind(View rootView) {
        // id is updated before each lookup. For example, if first_button is found but
        // second_button is not, id stays R.id.second_button and third_button is never looked up.
        int id = R.id.first_button;
        Button firstButton = rootView.findViewById(id);
        if (firstButton != null) {
            id = R.id.second_button;
            Button secondButton = rootView.findViewById(id);
            if (secondButton != null) {
                id = R.id.third_button;
                Button thirdButton = rootView.findViewById(id);
                if (thirdButton != null) {
                    // This line is reached only when all three buttons are found. The root cast
                    // throws ClassCastException if the root is some other layout.
                    return new ThreeButtonBinding((ConstraintLayout) rootView, firstButton, secondButton, thirdButton);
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
