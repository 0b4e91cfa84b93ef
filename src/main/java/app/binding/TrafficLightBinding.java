/*
 * Binds a sheet on a ConstraintLayout root with three traffic-light buttons in a single-selection
 * group, title and text views, and an action button. The constructor stores each light twice,
 * under a positional name and under the status it sets, and getTitle, getDescription, getConfirm
 * and getCancel expose the views under the sheet's own names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.connect.trafficlights.SingleSelectableGroup;
import com.weldalor.seven.connect.trafficlights.TrafficLightButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TrafficLightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TrafficLightButton firstLightButton;

  @NonNull
  public final TrafficLightButton secondLightButton;

  @NonNull
  public final SingleSelectableGroup selectableGroup;

  @NonNull
  public final TrafficLightButton thirdLightButton;

  @NonNull
  public final TextView titleText;

  /** The three lights by what they set: first available, second connections only, third unavailable. */
  public final TrafficLightButton availableButton;
  public final TrafficLightButton connectionsOnlyButton;
  public final TrafficLightButton unavailableButton;
  public final TextView subtitleText;

  /**
   * Argument order: root, first light, descriptionText, actionButton, second light, subtitleText,
   * selectableGroup, titleText, third light; the lights come first, fifth and ninth.
   */
  public TrafficLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrafficLightButton firstLightButton, @NonNull TextView descriptionText,
      @NonNull Button actionButton, @NonNull TrafficLightButton secondLightButton,
      @NonNull TextView subtitleText, @NonNull SingleSelectableGroup selectableGroup,
      @NonNull TextView titleText, @NonNull TrafficLightButton thirdLightButton) {
    this.rootView = rootView;
    this.firstLightButton = firstLightButton;
    this.descriptionText = descriptionText;
    this.actionButton = actionButton;
    this.secondLightButton = secondLightButton;
    this.selectableGroup = selectableGroup;
    this.titleText = titleText;
    this.thirdLightButton = thirdLightButton;
    // These assignments copy references, so each alias and its positional field name the same
    // button object.
    this.availableButton = firstLightButton;
    this.connectionsOnlyButton = secondLightButton;
    this.unavailableButton = thirdLightButton;
    this.subtitleText = subtitleText;
  }

  /** The sheet's names for its views (the first-visit sheet binds cancel third, description sixth). */
  public TextView getTitle() {
    return titleText;
  }

  /**
   * Returns subtitleText, the sixth argument, not descriptionText.
   */
  public TextView getDescription() {
    return subtitleText;
  }

  public Button getConfirm() {
    return actionButton;
  }

  /**
   * Returns descriptionText, the third argument, so the cancel control is typed as a TextView.
   */
  public TextView getCancel() {
    return descriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
