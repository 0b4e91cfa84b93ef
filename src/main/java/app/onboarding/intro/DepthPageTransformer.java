/*
 * ViewPager2 page transformer that acts only on the second child of each page. Pages that are not
 * ViewGroups, and pages with fewer than two children (getChildAt returns null), are left alone. It
 * changes the child's alpha and horizontal translation according to the page's offset from the
 * centre.
 */
package app.onboarding.intro;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float f) {
        View childAt;
        Intrinsics.checkParameterIsNotNull(view, "page");
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            childAt = viewGroup.getChildAt(1);
        } else {
            childAt = null;
        }
        // Fade the page's second child and slide it against the scroll direction
        if (childAt != null) {
            int width = childAt.getWidth();
            // Offset f is 0 when the page is centred, -1 when it is one page to the left and 1
            // when one page to the right. Beyond either bound the child is only made fully
            // transparent and its translation is left unchanged.
            if (f < -1.0f) {
                childAt.setAlpha(0.0f);
                return;
            }
            if (f <= 0.0f) {
                // Example: at f = -0.25 alpha becomes 0.75 and translationX becomes 0.25 * width.
                childAt.setAlpha(1.0f + f);
                childAt.setTranslationX(((float) width) * (-f));
            } else if (f <= 1.0f) {
                // Example: at f = 0.5 alpha becomes 0.5 and translationX becomes -0.5 * width.
                childAt.setAlpha(1.0f - f);
                childAt.setTranslationX(((float) width) * (-f));
            } else {
                childAt.setAlpha(0.0f);
            }
        }
    }
}
