/*
 * Binds a benefit row, which the adapter creates for view type 1. It sets the title resource and a
 * subtitle that is either a plain string resource or a format string filled with a per-item
 * argument.
 */
package app.onboarding.housepreferences2;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.BaseItemAdapter;
import app.extensions.VenueEventExtensionsKt;

public final class BenefitItemViewHolder extends BaseItemAdapter.ItemViewHolder {
    public BenefitItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        // The item must be a BenefitItem; after the cast it is used only through the
        // HousePreferencesItem title and subtitle getters.
        HousePreferencesItem benefit = (BenefitItem) item;
        ((TextView) itemView.findViewById(R.id.item_title)).setText(benefit.getTitle());
        // Only the Formatted variant carries formatArg, so every other item sets the subtitle
        // resource id directly.
        if (benefit instanceof BenefitItem.Benefit.Formatted) {
            // The subtitle resource is a format string filled with the item's argument.
            ((TextView) itemView.findViewById(R.id.item_subtitle))
                    .setText(OnboardingHousePreferencesViewController.DefaultImpls.format(
                            VenueEventExtensionsKt.getFormattedString(this, benefit.getSubtitle()),
                            ((BenefitItem.Benefit.Formatted) benefit).formatArg));
        } else {
            ((TextView) itemView.findViewById(R.id.item_subtitle)).setText(benefit.getSubtitle());
        }
    }
}
