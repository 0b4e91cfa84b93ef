/*
 * Binds a count label (R.id.itemCount) and the platform text1 view from a ConstraintLayout root;
 * bind() throws and names whichever of the two is missing.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalor.seven.R;

public final class CountBinding implements ViewBinding {
    public final TextView itemCountText;
    public final ConstraintLayout rootView;
    public final TextView text1View;

    public CountBinding(ConstraintLayout rootView, TextView itemCountText, TextView text1View) {
        this.rootView = rootView;
        this.itemCountText = itemCountText;
        this.text1View = text1View;
    }

    public static CountBinding bind(View view) {
        int id = R.id.itemCount;
        // id starts as R.id.itemCount, so a failed lookup here names itemCount. It changes to
        // android.R.id.text1 only when itemCount was found and text1 was not.
        TextView itemCountText = (TextView) view.findViewById(R.id.itemCount);
        if (itemCountText != null) {
            TextView text1View = (TextView) view.findViewById(android.R.id.text1);
            if (text1View != null) {
                return new CountBinding((ConstraintLayout) view, itemCountText, text1View);
            }
            id = android.R.id.text1;
        }
        // For a missing text1, the name in the message is the platform's resource name,
        // android:id/text1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
