/*
 * Custom row that shows a fixed label and a number set by callers. The constructor inflates
 * my_connections_requests, attaches it, wraps three required children in a TwoTextBinding and sets
 * the label text. setRequestNumber then updates the number and shows nothing for zero.
 */
package app.connect.connections;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.R;

import app.binding.TwoTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MyConnectionsRequestsView extends ConstraintLayout {
    public final TwoTextBinding binding;

    public MyConnectionsRequestsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated with attachToRoot false and then added by addView, so it becomes
        // a single child of this ConstraintLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.my_connections_requests, this, false);
        addView(inflate);
        // id always holds the view being looked up, so a failed lookup names the first missing
        // child. The lookups run in the order background, count, text.
        int id = R.id.background_view;
        View backgroundView = inflate.findViewById(R.id.background_view);
        if (backgroundView != null) {
            id = R.id.itemCount;
            TextView itemCount = (TextView) inflate.findViewById(R.id.itemCount);
            if (itemCount != null) {
                id = android.R.id.text1;
                TextView text = (TextView) inflate.findViewById(android.R.id.text1);
                if (text != null) {
                    TwoTextBinding bind = new TwoTextBinding((ConstraintLayout) inflate, backgroundView, itemCount, text);
                    Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this, true)");
                    this.binding = bind;
                    text.setText(context.getString(R.string.my_connections_requests));
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final TwoTextBinding getBinding() {
        return this.binding;
    }

    public final void setRequestNumber(int i) {
        TextView textView = this.binding.primaryText;
        String str = new String();
        // Zero clears the text instead of showing 0. Any other value, negatives included, is shown
        // in decimal: 3 becomes "3" and -1 becomes "-1".
        if (i != 0) {
            str = String.valueOf(i);
        }
        textView.setText(str);
    }
}
