/*
 * Observer that lays out the perk detail screen's action buttons whenever a new PerkDetailItem
 * arrives. It picks which button the switcher shows, or hides the switcher when neither button
 * applies. It binds the copy-code and membership-card buttons to listeners for this item and shows
 * the visit-site link only when the item has a URL. Last, it makes the bottom button row visible.
 */
package app.perks.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.perks.details.PerksDetailActivity;

import app.extensions.VenueEventExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerkDetailsObserver implements Observer {
    public final PerksDetailActivity activity;

    public PerkDetailsObserver(PerksDetailActivity perksDetailActivity) {
        this.activity = perksDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = 0;
        PerksDetailActivity perksDetailActivity = this.activity;
        PerkDetailItem perkDetailItem = (PerkDetailItem) obj;
        int i2 = PerksDetailActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(perksDetailActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(perkDetailItem, "it");
        // Membership card perks show the card button, perks with a promo code show the copy button
        ViewSwitcher viewSwitcher = (ViewSwitcher) perksDetailActivity.findViewById(R.id.button_container);
        // Benefit type is checked first, so an item with both a benefit type and a promo code gets
        // the membership card button.
        if (perkDetailItem.benefitType.length() > 0) {
            // showNext runs only when the wanted button is the next child, so a repeated update
            // with the same kind of item keeps the current button instead of toggling away from
            // it.
            if (viewSwitcher.getNextView().getId() == R.id.show_membership_card) {
                viewSwitcher.showNext();
            }
        } else if (perkDetailItem.promoCode.length() > 0) {
            if (viewSwitcher.getNextView().getId() == R.id.copy_code) {
                viewSwitcher.showNext();
            }
        } else {
            // With neither a benefit type nor a promo code, the whole switcher is hidden.
            Intrinsics.checkNotNullExpressionValue(viewSwitcher, "");
            VenueEventExtensionsKt.hide(viewSwitcher);
        }
        // Listeners are rebound on every change so they hold the latest item, and the copy label
        // is reset at the same time.
        Button button = (Button) perksDetailActivity.findViewById(R.id.copy_code);
        button.setText(R.string.perks_copy_code_cta);
        button.setOnClickListener(new PerkCodeCopyListener(perksDetailActivity, perkDetailItem, button));
        ((Button) perksDetailActivity.findViewById(R.id.show_membership_card)).setOnClickListener(new ShowMembershipCardClickListener(perkDetailItem, perksDetailActivity));
        TextView textView = (TextView) perksDetailActivity.findViewById(R.id.visit_site);
        // i becomes 1 for an empty URL; only i == 0, meaning a non-empty URL, shows the link and
        // attaches its listener.
        if (perkDetailItem.url.length() == 0) {
            i = 1;
        }
        if (i == 0) {
            Intrinsics.checkNotNullExpressionValue(textView, "");
            VenueEventExtensionsKt.show(textView);
            textView.setOnClickListener(new VisitSiteClickListener(perksDetailActivity, perkDetailItem));
        }
        ((LinearLayout) perksDetailActivity.findViewById(R.id.perks_bottom_floating_buttons)).setVisibility(View.VISIBLE);
    }
}
