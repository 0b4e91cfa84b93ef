/*
 * Animator listener that shows its view when an animation starts and calls makeInvisible on it
 * when the animation ends, which Android also reports after a cancel.
 */
package app.extensions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewVisibilityListener extends AnimatorListenerAdapter {
    public final View view;

    public ViewVisibilityListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        VenueEventExtensionsKt.makeInvisible(this.view);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        VenueEventExtensionsKt.show(this.view);
    }
}
