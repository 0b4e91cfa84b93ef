/*
 * Animator listener that calls VenueEventExtensionsKt.show on its view as an animation starts, so
 * the view appears before it animates.
 */
package app.extensions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewRevealListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewRevealListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        VenueEventExtensionsKt.show(this.view);
    }
}
