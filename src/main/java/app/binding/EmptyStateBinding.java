/*
 * Binds a list screen whose FrameLayout root holds a SwipeRefreshLayout, a RecyclerView and an
 * empty-state block with a title and two subtitles. bind looks the six children up by id in a
 * fixed order and builds the binding only when all six are found; otherwise it throws, naming the
 * first missing id. The constructor stores each view as given, so code that already holds the
 * views can skip the lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.weldalor.seven.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyStateSubtitle;

  @NonNull
  public final TextView emptyStateSubtitleAlt;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public EmptyStateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyState,
      @NonNull TextView emptyStateSubtitle, @NonNull TextView emptyStateSubtitleAlt,
      @NonNull TextView emptyStateTitle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateSubtitle = emptyStateSubtitle;
    this.emptyStateSubtitleAlt = emptyStateSubtitleAlt;
    this.emptyStateTitle = emptyStateTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw only with id still set to the missing view; e.g. if empty_state_title is absent, id
    // holds that id and recycler_view and swipe_refresh_layout are never looked up.
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle;
      TextView emptyStateSubtitle = rootView.findViewById(id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      id = R.id.empty_state_subtitle_alt;
      TextView emptyStateSubtitleAlt = rootView.findViewById(id);
      if (emptyStateSubtitleAlt == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new EmptyStateBinding((FrameLayout) rootView, emptyState, emptyStateSubtitle,
          emptyStateSubtitleAlt, emptyStateTitle, recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
