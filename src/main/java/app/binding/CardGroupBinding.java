/*
 * Gives typed access to a card layout on a ConstraintLayout root: a button, two constraint groups,
 * an async image with an overlay view, and title and subtitle text. Instances come from the
 * constructor, which takes fourteen views and keeps the eight exposed as fields, and getRoot hands
 * back the root for attaching to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.weldalor.seven.common.views.AsyncImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final AsyncImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public CardGroupBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Button button, @NonNull AsyncImageView image, @NonNull View overlay,
      @NonNull View divider, @NonNull Group group, @NonNull View it, @NonNull Group group2,
      @NonNull TextView requiredTag, @NonNull View touchElement, @NonNull View unreadDot,
      @NonNull TextView subtitleText, @NonNull View visibleElements) {
    this.rootView = rootView;
    this.button = button;
    this.group = group;
    this.group2 = group2;
    this.image = image;
    this.overlay = overlay;
    this.subtitleText = subtitleText;
    // titleText takes the view passed as requiredTag, the tenth argument, so a caller must put the
    // title view in that slot for titleText to show the title.
    this.titleText = requiredTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
