/*
 * Holds a row view and binds no data to it; only the view is checked for null.
 */
package app.pridario.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedPlaceholderHolder extends RecyclerView.ViewHolder {
    public FeedPlaceholderHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
