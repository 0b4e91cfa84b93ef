/*
 * Holds the views of a ConstraintLayout screen that shows a reloadable error state, a pill, a
 * divider, a lists container, two RecyclerViews and a SwipeRefreshLayout. Instances come from the
 * constructor alone, which stores the views as passed without checking them, and getRoot returns
 * the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.common.views.PillView;
import com.weldalor.seven.common.views.ReloadableErrorStateView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ErrorStateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ReloadableErrorStateView errorState;

  @NonNull
  public final LinearLayout listsContainer;

  @NonNull
  public final PillView pill;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Arguments arrive in a different order from the fields: errorState and pill come third and
   * fourth, recyclerView fifth, listsContainer sixth and secondRecyclerView eighth, so callers
   * must match positions rather than the field layout.
   */
  public ErrorStateListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ReloadableErrorStateView errorState, @NonNull PillView pill,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout listsContainer,
      @NonNull LinearLayout pillContainer, @NonNull RecyclerView secondRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorState = errorState;
    this.pill = pill;
    this.recyclerView = recyclerView;
    this.listsContainer = listsContainer;
    this.secondRecyclerView = secondRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
