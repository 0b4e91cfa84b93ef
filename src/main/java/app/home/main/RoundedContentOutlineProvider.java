/*
 * Supplies a view outline whose corner radius comes from the home content corner dimension.
 */
package app.home.main;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.fragment.app.FragmentContainerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedContentOutlineProvider extends ViewOutlineProvider {
    public final FragmentContainerView fragmentContainer;

    public RoundedContentOutlineProvider(FragmentContainerView fragmentContainerView) {
        this.fragmentContainer = fragmentContainerView;
    }

    // Rounds only the top corners by extending the outline below the view's bottom edge.
    @Override
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        int dimensionPixelOffset = this.fragmentContainer.getResources().getDimensionPixelOffset(R.dimen.home_content_corner_radius);
        // Example: a radius of 16 px on a 100 by 200 view gives the rect 0,0 to 100,216, so the
        // rounded bottom corners lie below the view; the radius is read from the container's
        // resources on each call.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + dimensionPixelOffset, dimensionPixelOffset);
    }
}
