/*
 * Binds the members screen under a NestedScrollView root: a status light image, count and venue
 * text, a status caption, a cover image, a divider, a list and an empty state. bind passes eleven
 * children to the constructor by position, and the constructor assigns some of them to more than
 * one field, so the same view can be reached under two names.
 */
package app.binding;

import android.view.View;

import com.weldalor.seven.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.common.views.AsyncImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollableDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AsyncImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ScrollableDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView captionText,
      @NonNull AsyncImageView coverImage, @NonNull View divider, @NonNull View emptyContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    // Following bind's argument order, actionText is members_update_status, footerText and
    // emptySubtitle are both members_empty_text, emptyTitle is members_empty_title, and image and
    // imageStatus are both members_status_light.
    this.rootView = rootView;
    this.actionText = text3;
    this.captionText = captionText;
    this.coverImage = coverImage;
    this.divider = divider;
    this.footerText = text1;
    this.image = image;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.emptyTitle = text2;
    this.emptySubtitle = text1;
    this.imageStatus = image;
  }

  /** The members screen's names: the empty state's title and text, and the member's own light. */
  public final View emptyTitle;
  /**
   * Holds the same view as footerText.
   */
  public final View emptySubtitle;
  public final View imageStatus;

  /** Looks up the views of the members screen (layout activity_members_in_the_venue) under the scroll view. */
  public static ScrollableDetailBinding bind(View rootView) {
    // Each child is passed straight from findViewById and the root is cast directly, so the root
    // must be a NestedScrollView that holds all eleven ids.
    return new ScrollableDetailBinding((NestedScrollView) rootView, rootView.findViewById(R.id.members_status_light),
        rootView.findViewById(R.id.members_count), rootView.findViewById(R.id.members_venue),
        rootView.findViewById(R.id.members_status), rootView.findViewById(R.id.members_cover),
        rootView.findViewById(R.id.members_divider), rootView.findViewById(R.id.members_empty),
        rootView.findViewById(R.id.members_list), rootView.findViewById(R.id.members_empty_text),
        rootView.findViewById(R.id.members_empty_title), rootView.findViewById(R.id.members_update_status));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
