/*
 * Binds a HeaderItem into the item_multi_select_header layout. f returns that layout. c sets the
 * header and subtext from the item's string resource ids and routes reset-button clicks to the
 * item's reset callback.
 */
package app.perks.filter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.extensions.VenueEventExtensionsKt;
import app.core.recycler.BaseViewHolderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAdapter extends BaseViewHolderAdapter {
    public HeaderAdapter() {
        super(HeaderItem.class);
    }

    @Override
    public int f() {
        return R.layout.item_multi_select_header;
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        HeaderItem headerItem = (HeaderItem) item;
        Intrinsics.checkNotNullParameter(headerItem, "p0");
        Intrinsics.checkNotNullParameter(holder, "p1");
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.header)).setText(headerItem.primaryText);
        ((TextView) view.findViewById(R.id.subtext)).setText(headerItem.secondaryText);
        TextView textView = (TextView) view.findViewById(R.id.reset_btn);
        Intrinsics.checkNotNullExpressionValue(textView, "reset_btn");
        VenueEventExtensionsKt.setOnClickAction(textView, new HeaderResetClickListener(headerItem));
    }
}
