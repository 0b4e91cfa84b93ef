package e.d.a.p.j;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;

/**
 * Glide's CustomViewTarget for an ImageView under its shrunk name: e is onLoadFailed and l is
 * onResourceCleared. onResourceReady keeps its own name.
 */
public abstract class d<Z> extends CustomViewTarget<ImageView, Z> {
    public d(ImageView view) {
        super(view);
    }

    public abstract void e(Drawable errorDrawable);

    public abstract void l(Drawable placeholder);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        e(errorDrawable);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        l(placeholder);
    }
}
