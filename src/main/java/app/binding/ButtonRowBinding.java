package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weldalor.seven.R;

/**
 * Holds a ConstraintLayout root with a title, a description and an action button.
 */
public final class ButtonRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /** The sheet's second button (cancel), found by bind when its layout has one. */
  public TextView cancel;

  /**
   * descriptionText comes before actionButton here, unlike the field order, so arguments must
   * follow this parameter list.
   */
  public ButtonRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionText,
      @NonNull Button actionButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  /** The action button under the sheet's name for it. */
  public Button getConfirm() {
    return actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the title, description and action button by id; the first id found missing is named
   * in the NullPointerException. The root must be a ConstraintLayout.
   */
  @NonNull
  public static ButtonRowBinding bind(@NonNull View rootView) {
    int id = R.id.description_text;
    TextView descriptionText = rootView.findViewById(id);
    if (descriptionText != null) {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton != null) {
        id = R.id.title_text;
        TextView titleText = rootView.findViewById(id);
        if (titleText != null) {
          ButtonRowBinding binding = new ButtonRowBinding((ConstraintLayout) rootView, descriptionText, actionButton, titleText);
          binding.cancel = rootView.findViewById(R.id.cancel);
          return binding;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
