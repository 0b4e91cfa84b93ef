package app.guests;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Each invoke builds an inflater from the stored context; nothing is cached here.
 */
public final class LayoutInflaterProvider extends j.w.c.l implements kotlin.jvm.functions.Function0 {
    public final Context context;

    public LayoutInflaterProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return LayoutInflater.from(this.context);
    }
}
