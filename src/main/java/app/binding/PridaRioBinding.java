package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.weldalor.seven.common.views.PridaRioRecyclerView;
import com.weldalor.seven.common.views.LoadingView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root with a LoadingView and a PridaRioRecyclerView. Instances come only
 * from the constructor, which keeps each view exactly as passed.
 */
public final class PridaRioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PridaRioRecyclerView recyclerView;

  public PridaRioBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loadingView,
      @NonNull PridaRioRecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
