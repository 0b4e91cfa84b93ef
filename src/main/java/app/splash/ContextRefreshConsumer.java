/*
 * RxJava Consumer that casts each value to Throwable and then asks the stored ImageLoader to
 * refresh with the stored Context, so the same refresh runs whatever error arrives.
 */
package app.splash;

import android.content.Context;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextRefreshConsumer implements Consumer {

    @NotNull
    public final Context context;

    @NotNull
    public final ImageLoader loader;

    public ContextRefreshConsumer(ImageLoader imageLoader, Context context) {
        this.loader = imageLoader;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        ImageLoader imageLoader = this.loader;
        Context context = this.context;
        // A value that is not a Throwable fails this cast, and the refresh is then skipped.
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(imageLoader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        imageLoader.refresh(context);
    }
}
