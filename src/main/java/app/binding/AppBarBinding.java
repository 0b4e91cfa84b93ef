/*
 * Holds three views of an app bar (the outer AppBarLayout, a back button and a title), and
 * getRoot() returns the AppBarLayout passed as appBar.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final TextView titleText;

    /**
     * Only appBar, backButton and titleText are kept; the second AppBarLayout, the collapsing
     * toolbar, otherButton and toolbarContent are accepted but not stored, so they cannot be
     * reached through this object.
     */
    public AppBarBinding(AppBarLayout appBar, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageButton otherButton, ConstraintLayout toolbarContent, ImageButton backButton, TextView titleText) {
        this.appBar = appBar;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return this.appBar;
    }
}
