/*
 * Fades the browse_houses_forward_icon inside the item view in or out over 100 ms, changing its
 * visibility at whichever end of the fade keeps the animation on screen.
 */
package app.browse.houses.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardIconViewHolder extends RecyclerView.ViewHolder {

    public ForwardIconViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Before animating, the alpha is reset to the opposite end (0 for show, 1 for hide), so every
     * call runs a full fade even if the icon was already at the target.
     */
    public final void animateForwardIcon(boolean show) {
        ((ImageView) this.itemView.findViewById(R.id.browse_houses_forward_icon)).setAlpha(show ? 0.0f : 1.0f);
        float targetAlpha = show ? 1.0f : 0.0f;
        // Showing makes the icon visible when the fade starts; hiding makes it invisible when the
        // fade ends.
        final int visibility = show ? View.VISIBLE : View.INVISIBLE;
        ((ImageView) this.itemView.findViewById(R.id.browse_houses_forward_icon)).animate().alpha(targetAlpha).setDuration(100).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // Setting VISIBLE here, with alpha already at 0, lets the fade-in be seen without
                // a flash at full opacity.
                if (visibility == View.VISIBLE) {
                    ((ImageView) ForwardIconViewHolder.this.itemView.findViewById(R.id.browse_houses_forward_icon)).setVisibility(visibility);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does
                // not shift when the icon hides.
                if (visibility != View.VISIBLE) {
                    ((ImageView) ForwardIconViewHolder.this.itemView.findViewById(R.id.browse_houses_forward_icon)).setVisibility(visibility);
                }
            }
        });
    }
}
