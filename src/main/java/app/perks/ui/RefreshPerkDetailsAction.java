/*
 * No-argument function that asks the activity's perks detail view model to refresh the activity's
 * current perk.
 */
package app.perks.ui;

import app.buildconfig.PerksDetailViewModel;
import com.weldalor.seven.perks.details.PerksDetailActivity;

public final class RefreshPerkDetailsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PerksDetailActivity activity;

    public RefreshPerkDetailsAction(PerksDetailActivity perksDetailActivity) {
        super(0);
        this.activity = perksDetailActivity;
    }

    @Override
    public java.lang.Object invoke() {
        PerksDetailViewModel viewModel = this.activity.getViewModel();
        java.lang.String perkId = this.activity.getPerkId();
        // When the activity has no perk id, nothing is refreshed, but the function still returns
        // Unit.
        if (perkId != null) {
            viewModel.refreshPerk(perkId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
