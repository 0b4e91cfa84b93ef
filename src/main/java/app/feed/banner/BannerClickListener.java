/*
 * Click handler for a banner row. It looks up the BannerItem at the holder's current adapter
 * position and passes any exception from that lookup to e_2 instead of letting it reach the click
 * dispatch.
 */
package app.feed.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterUtils;

import e.f.c.l.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final BannerAdapter.BannerHolder holder;

    public BannerClickListener(BannerAdapter bannerAdapter, BannerAdapter.BannerHolder bannerHolder) {
        this.adapter = bannerAdapter;
        this.holder = bannerHolder;
    }

    @Override
    public final void onClick(View view) {
        AdapterUtils adapterUtils = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapterUtils, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        try {
            BannerItem bannerItem = (BannerItem) adapterUtils.getItemAt(viewHolder.getAdapterPosition());
            // A null item makes requireNonNull throw, and the catch below handles it like any
            // lookup failure.
            Objects.requireNonNull(bannerItem);
        } catch (Exception e) {
            e_2.a().c(e);
        }
    }
}
