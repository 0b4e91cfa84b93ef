/*
 * Adapter that inflates view_holder_banner rows and binds BannerItem entries from the items list
 * of AdapterUtils. Each holder registers a BannerClickListener when it is created, so a click is
 * resolved through the holder's adapter position at click time rather than through a stored item.
 */
package app.feed.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.base.AdapterUtils;
import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends AdapterUtils {
    /**
     * An inner class, so the click listener can be given the enclosing adapter along with the
     * holder.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(BannerAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "itemView");
            view.setOnClickListener(new BannerClickListener(BannerAdapter.this, this));
        }
    }

    public BannerAdapter() {
        super(null, 1);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = UiHelpers.inflateView(viewGroup, "parent", R.layout.view_holder_banner, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        return new BannerHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BannerHolder bannerHolder = (BannerHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bannerHolder, "holder");
        // The cast assumes the entry at a bound position is a BannerItem; any other type throws
        // ClassCastException.
        BannerItem bannerItem = (BannerItem) items.get(i);
        Intrinsics.checkNotNullParameter(bannerItem, "banner");
        ((TextView) bannerHolder.itemView.findViewById(R.id.title)).setText((CharSequence) null);
        ((TextView) bannerHolder.itemView.findViewById(R.id.subtitle)).setText((CharSequence) null);
        ((Button) bannerHolder.itemView.findViewById(R.id.button)).setText((CharSequence) null);
    }
}
