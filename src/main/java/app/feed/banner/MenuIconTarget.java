/*
 * Glide target that puts a loaded bitmap into a header menu button's house_icon image and shows
 * the button. If e is called instead, the button shows the bundled iconResId, or is hidden when
 * there is none. l does nothing with the drawable it gets.
 */
package app.feed.banner;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.toolbar.HeaderMenuButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class MenuIconTarget extends e.d.a.p.j.d {
    public final Integer iconResId;
    public final HeaderMenuButtonView menuButton;

    /**
     * The imageView argument is cast to ImageView for the superclass, so passing another View type
     * throws ClassCastException.
     */
    public MenuIconTarget(Integer num, HeaderMenuButtonView headerMenuButtonView, View imageView) {
        super((ImageView) imageView);
        this.iconResId = num;
        this.menuButton = headerMenuButtonView;
    }

    @Override
    public final void l(Drawable drawable) {
    }

    // Falls back to the bundled icon, or hides the button when there is none.
    @Override
    public final void e(Drawable drawable) {
        if (this.iconResId != null) {
            this.menuButton.setVisibility(View.VISIBLE);
            ((ImageView) this.menuButton.findViewById(R.id.house_icon)).setImageResource(this.iconResId.intValue());
            return;
        }
        // INVISIBLE, so the button keeps its layout space.
        this.menuButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Glide hands the resource over as an Object; the cast assumes the request loads a Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        ((ImageView) this.menuButton.findViewById(R.id.house_icon)).setImageBitmap(bitmap);
        this.menuButton.setVisibility(View.VISIBLE);
    }
}
