/*
 * Loads the image URL of a PerkImageItem into a square image view with the placeholder drawable;
 * PerksDetailAdapter creates this holder for view type 0.
 */
package app.perks.detail.adapter;

import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.SquareImageView;

import app.base.BaseItemAdapter.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageViewHolder extends ItemViewHolder {
    public HeaderImageViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    @Override
    public void bind(Object obj) {
        PerkImageItem item = (PerkImageItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        SquareImageView squareImageView = (SquareImageView) this.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(squareImageView, "itemView.image");
        // Visibility is not touched here, so the view stays as laid out even when imageUrl is null
        // or empty; the load is requested on every bind.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(squareImageView, item.imageUrl, R.drawable.placeholder, false, false, false, 28);
    }
}
