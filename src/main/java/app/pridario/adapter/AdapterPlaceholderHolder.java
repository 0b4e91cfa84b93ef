/*
 * Holds a row view and binds no data to it; only the view is checked for null.
 */
package app.pridario.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterPlaceholderHolder extends RecyclerView.ViewHolder {
    public AdapterPlaceholderHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}
