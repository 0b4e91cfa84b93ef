/*
 * Supplies BaseParentViewHolder with a filter row's title text and icon, looking each one up in
 * the row layout when it is asked for.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public class FilterViewHolder extends BaseParentViewHolder {
    public FilterViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * The view is looked up again on every call rather than cached, and the call fails with an
     * exception if the layout lacks button_text.
     */
    @Override
    public TextView getTitle() {
        TextView textView = (TextView) this.itemView.findViewById(R.id.button_text);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.button_text");
        return textView;
    }

    /**
     * This works like getTitle: an uncached lookup that fails if the layout has no icon view.
     */
    @Override
    public ImageView getIcon() {
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.icon");
        return imageView;
    }
}
