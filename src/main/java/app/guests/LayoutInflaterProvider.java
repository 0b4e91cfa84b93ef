/*
 * Zero-argument function that yields a LayoutInflater for the held context; each invoke calls
 * LayoutInflater.from again instead of keeping an inflater.
 */
package app.guests;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterProvider extends kotlin.jvm.internal.Lambda<LayoutInflater> implements kotlin.jvm.functions.Function0<LayoutInflater> {
    public final Context context;

    public LayoutInflaterProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public LayoutInflater invoke() {
        return LayoutInflater.from(this.context);
    }
}
