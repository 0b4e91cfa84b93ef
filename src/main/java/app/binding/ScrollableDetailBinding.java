package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.common.views.AsyncImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a detail screen whose root is a NestedScrollView, with images, several texts, a divider
 * and a RecyclerView.
 */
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

  /**
   * The text1, text2 and text3 parameters map by position: text1 becomes footerText and text3
   * becomes actionText. Changing the argument order changes which view each field holds.
   */
  public ScrollableDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView captionText,
      @NonNull AsyncImageView coverImage, @NonNull View divider, @NonNull View emptyContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
