/*
 * Gathers a list screen's RecyclerView, SwipeRefreshLayout, search field, progress bar, empty
 * text, error view, not-found view and a nested AppBarBinding under one ConstraintLayout root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.weldalor.seven.common.views.LoadingView;
import com.weldalor.seven.common.views.PageNotFoundView;
import com.weldalor.seven.common.views.ReloadableErrorStateView;

/**
 * Holds the views of a list screen. appBar is a nested binding whose own root comes from its getRoot().
 */
public final class ListScreenBinding implements ViewBinding {
    public final AppBarBinding appBar;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final ReloadableErrorStateView errorStateView;
    public final ConstraintLayout rootView;
    public final PageNotFoundView pageNotFoundView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextInputEditText searchInput;

    /**
     * loadingView is accepted but not stored, so the loading view cannot be reached through this
     * binding. All other arguments are kept as given, with no null checks.
     */
    public ListScreenBinding(ConstraintLayout rootView, LoadingView loadingView, ReloadableErrorStateView errorStateView, AppBarBinding appBar, PageNotFoundView pageNotFoundView, RecyclerView recyclerView, ConstraintLayout contentLayout, TextInputEditText searchInput, ProgressBar progressBar, TextView emptyText, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
        // The nested binding is kept whole, so callers reach the back button and title as
        // appBar.backButton and appBar.titleText.
        this.appBar = appBar;
        this.pageNotFoundView = pageNotFoundView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        // Returns the outer ConstraintLayout, not contentLayout, which is stored as a field of its
        // own.
        return this.rootView;
    }
}
