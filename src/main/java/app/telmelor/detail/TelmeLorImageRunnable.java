/*
 * Deferred image load for a grid image block: built with a grid view holder and its item, and when
 * run it finds house_note_image_item inside the holder's item view and loads item.url into it.
 */
package app.telmelor.detail;

import android.widget.ImageView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorImageRunnable implements Runnable {
    public final GridImageViewHolder holder;
    public final GridImageBlockItem item;

    public TelmeLorImageRunnable(GridImageViewHolder holder, GridImageBlockItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        GridImageViewHolder holder = this.holder;
        GridImageBlockItem item = this.item;
        // A null holder or item throws here, before the lookup.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$telmeLorDetailGridImageBlockItem");
        // Looked up at run time, so the holder must still hold that view when this runs.
        ImageView desc = (ImageView)holder.itemView.findViewById(R.id.house_note_image_item);
        Intrinsics.checkNotNullExpressionValue(desc, "itemView.house_note_image_item");
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(desc, item.url, 0, false, false, false, 30);
    }
}
