/*
 * Shows a GuestListFormItem.Text entry of a recycler list by resolving its string resource id into
 * a TextView inflated from body_02_textview_light.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.BaseViewHolderAdapter;
import com.weldalor.seven.R;

public final class TextResourceBinder extends BaseViewHolderAdapter {
    public TextResourceBinder() {
        super(GuestListFormItem.Text.class);
    }

    @Override
    public void c(Object obj, RecyclerView.ViewHolder holder) {
        GuestListFormItem.Text text = (GuestListFormItem.Text) obj;
        Intrinsics.checkNotNullParameter(text, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The layout root must be a TextView, otherwise the cast fails.
        TextView textView = (TextView) holder.itemView;
        // The string is resolved through the view's own context, so it follows that context's
        // locale and configuration.
        textView.setText(textView.getContext().getString(text.textRes));
    }

    @Override
    public int f() {
        return R.layout.body_02_textview_light;
    }
}
