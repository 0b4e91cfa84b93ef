/*
 * RxJava Action that, when run, asks the stored ImageLoader to refresh using the stored Context;
 * both are fixed at construction.
 */
package app.splash;

import android.content.Context;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextRefreshAction implements Action {

    @NotNull
    public final Context context;

    @NotNull
    public final ImageLoader loader;

    public ContextRefreshAction(ImageLoader imageLoader, Context context) {
        this.loader = imageLoader;
        this.context = context;
    }

    @Override
    public final void run() {
        final ImageLoader imageLoader = this.loader;
        final Context context = this.context;
        // The constructor does not check either field, so a null loader or context fails only
        // here, when run is called.
        Intrinsics.checkNotNullParameter(imageLoader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        imageLoader.refresh(context);
    }
}
