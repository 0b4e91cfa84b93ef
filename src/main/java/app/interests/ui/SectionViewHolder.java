/*
 * Holder for section rows. bind casts the given object to SectionItem and sets its label on the
 * title TextView, so any other object type throws ClassCastException.
 */
package app.interests.ui;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SectionViewHolder extends BaseItemAdapter.ItemViewHolder {
    public SectionViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public void bind(Object obj) {
        SectionItem sectionItem = (SectionItem) obj;
        Intrinsics.checkNotNullParameter(sectionItem, "item");
        ((TextView) this.itemView.findViewById(R.id.title)).setText(sectionItem.label);
    }
}
