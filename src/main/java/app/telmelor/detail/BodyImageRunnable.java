/*
 * Deferred image load for a body image block: it captures a view holder and an item when built
 * and, when run, loads item.url into the body_image view inside the holder's item view.
 */
package app.telmelor.detail;

import android.widget.ImageView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

public final class BodyImageRunnable implements Runnable {
    public final BodyImageViewHolder holder;
    public final BodyImageBlockItem item;

    public BodyImageRunnable(BodyImageViewHolder holder, BodyImageBlockItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void run() {
        BodyImageViewHolder holder = this.holder;
        BodyImageBlockItem item = this.item;
        // Both captured values must be non-null; a null fails here before any view lookup.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The view is found at run time, so it must exist in the holder's layout when the runnable
        // runs.
        ImageView bodyImage = (ImageView)holder.itemView.findViewById(R.id.body_image);
        Intrinsics.checkNotNullExpressionValue(bodyImage, "itemView.body_image");
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(bodyImage, item.url, 0, false, false, false, 30);
    }
}
