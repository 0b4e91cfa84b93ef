/*
 * Two-argument function bound to one AsyncImageView that loads its first argument as a URL into
 * that view, ignoring the second argument.
 */
package app.connect.trafficlights.actions;

import com.weldalor.seven.common.views.AsyncImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ImageUrlBinder extends AdaptedFunctionReference implements Function2 {
    public ImageUrlBinder(final AsyncImageView view) {
        // Records the view as receiver, along with the setImageUrl(String, int) target this
        // reference stands for.
        super(2, view, AsyncImageView.class, "setImageUrl", "setImageUrl(Ljava/lang/String;I)V", 4);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a String throws ClassCastException.
        String url = (String) p1;
        AsyncImageView view = (AsyncImageView) this.receiver;
        // The second argument takes the view's own default.
        view.setImageUrl(url, view.placeholder);
        return Unit.INSTANCE;
    }
}
