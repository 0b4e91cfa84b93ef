/*
 * Binds a ConstraintLayout form with a title, an input field and negative and positive buttons.
 * bind looks the four views up by id in order and throws a NullPointerException naming the first
 * one missing; the constructor keeps the root, both buttons and the input field as fields.
 */
package app.binding;

import android.view.View;

import com.weldalor.seven.R;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  public FormBinding(@NonNull ConstraintLayout rootView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull EditText inputField,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.inputField = inputField;
  }

  /** Looks up the buttons, the input field and the title in a ConstraintLayout root. */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a nested check fails the throw below reports
    // that view's resource name; e.g. a missing input_field ends the chain before title_text is
    // searched.
    int id = R.id.negative_button;
    Button negativeButton = rootView.findViewById(id);
    if (negativeButton != null) {
      id = R.id.positive_button;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton != null) {
        id = R.id.input_field;
        EditText inputField = rootView.findViewById(id);
        if (inputField != null) {
          id = R.id.title_text;
          TextView titleText = rootView.findViewById(id);
          if (titleText != null) {
            // The root is cast to ConstraintLayout only after all four views are found.
            return new FormBinding((ConstraintLayout) rootView, negativeButton, positiveButton, inputField, titleText);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
