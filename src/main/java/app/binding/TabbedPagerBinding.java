/*
 * Holds a ConstraintLayout screen with an image, a TabLayout and a ViewPager2, built directly from
 * views the caller supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments run root, image, tabLayout, a TextView, then viewPager, so the ViewPager2 comes
   * last, after the TextView.
   */
  public TabbedPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TabLayout tabLayout, @NonNull TextView text,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.image = image;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The image, under the name the connections screen reads: its back arrow. */
  @NonNull
  public ImageView getBackArrow() {
    // Returns the same object as the image field, so a change made through either name affects one
    // view.
    return image;
  }
}
