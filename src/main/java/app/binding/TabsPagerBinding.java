/*
 * Holds a ConstraintLayout screen with a button, title and subtitle text, a TabLayout and a
 * ViewPager2, built only through the constructor, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabsPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * subtitleText is taken before titleText, the reverse of the field order; swapping these two
   * arguments gives the wrong labels with no error, since both are TextViews.
   */
  public TabsPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
