/*
 * Holder for a reload row whose reload_button runs a caller-supplied action when clicked.
 */
package app.feed.holders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadViewHolder extends RecyclerView.ViewHolder {
    public ReloadViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void setReloadClickListener(Function1<Object, Unit> onNext) {
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // The button is looked up on each call, and the click wiring is left to setOnClickAction
        // with the given onNext.
        Button button = (Button) this.itemView.findViewById(R.id.reload_button);
        Intrinsics.checkNotNullExpressionValue(button, "itemView.reload_button");
        VenueEventExtensionsKt.setOnClickAction(button, onNext);
    }
}
