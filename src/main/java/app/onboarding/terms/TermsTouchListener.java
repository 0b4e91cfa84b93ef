/*
 * Singleton touch listener that consumes every touch, so the view it is set on never handles
 * touches itself.
 */
package app.onboarding.terms;

import android.view.MotionEvent;
import android.view.View;

public final class TermsTouchListener implements View.OnTouchListener {
    public static final TermsTouchListener INSTANCE = new TermsTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
