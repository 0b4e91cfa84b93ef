package app.image.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import e.d.a.g;
import e.d.a.h;
import e.d.a.l.t.c.k;
import e.d.a.l.t.c.l;
import e.d.a.p.f;
import e.d.a.p.j.i;
import e.d.a.r.e_2;

/**
 * Wrapper class around image loading logic.
 */
public final class GlideImageLoader extends ImageLoader {
    public final Context context;

    public GlideImageLoader(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void load(ImageRequest request, ImageView imageView, ImageLoader.Callback callback) {
        int measuredHeight = imageView.getMeasuredHeight();
        // The first test holds only for a non-zero width, so the load starts now when either side
        // is non-zero; only a 0x0 view is deferred.
        if ((imageView.getMeasuredWidth() == 0 ? 1 : 0) == 0 || measuredHeight != 0) {
            loadWithOptions(request, imageView, callback);
        } else {
            // Not measured yet: measure it and load once the view has been posted
            imageView.measure(0, 0);
            imageView.post(new LoadImageTask(this, request, imageView, callback));
        }
    }

    @Override
    public void loadInto(ImageRequest request, i<Bitmap> target) {
        // Uses the same options as view loads, but no size from a view is applied.
        f requestOptions = createRequestOptions(request);
        g requestBuilder = e.d.a.b.d(this.context).m().H(request.url).a(requestOptions);
        requestBuilder.E(target, null, requestBuilder, e_2.a);
    }

    public final f createRequestOptions(ImageRequest request) {
        f of;
        // Zero means no placeholder resource; a ColorDrawable with colour 0, which is transparent,
        // is used instead.
        if (request.placeholder != 0) {
            of = (f) new f().o(request.placeholder).f(request.placeholder);
        } else {
            of = (f) new f().g(new ColorDrawable(0));
        }
        f same;
        if (request.centerCrop) {
            same = (f) ((f) of.h()).j();
        } else {
            same = (f) of.h();
        }
        // Circle crop is added after whichever crop was chosen above.
        if (request.circleCrop) {
            same = (f) same.m(l.c, new k());
        }
        return same;
    }

    public final void loadWithOptions(ImageRequest request, ImageView imageView, ImageLoader.Callback callback) {
        // The target size is the view's measured size at call time; after a deferred measure one
        // side may still be 0.
        f options = createRequestOptions(request).n(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        e.d.a.b.d(this.context).n(imageView);
        h requestManager = e.d.a.b.d(this.context);
        String url = request.url;
        // The listener reports the outcome to the callback, which may be null.
        new g(requestManager.f_3, requestManager, Drawable.class, requestManager.j).H(url).a(options).G(new GlideLoadListener(callback, request, this, imageView)).F(imageView);
    }
}
