/*
 * Click listener for the visit-site link on a perk's detail screen. It opens the perk URL in a web
 * view bottom sheet and logs a PerksVisitSite analytics event carrying the perk id, name and URL.
 */
package app.perks.ui;

import android.os.Bundle;

import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.perks.details.PerksDetailActivity;

import app.base2.BaseViewModel;
import app.analytics.AnalyticsManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VisitSiteClickListener implements android.view.View.OnClickListener {
    public final PerksDetailActivity activity;
    public final PerkDetailItem item;

    public VisitSiteClickListener(PerksDetailActivity perksDetailActivity, PerkDetailItem perkDetailItem) {
        this.activity = perksDetailActivity;
        this.item = perkDetailItem;
    }

    @Override
    public final void onClick(android.view.View view) {
        PerksDetailActivity perksDetailActivity = this.activity;
        PerkDetailItem perkDetailItem = this.item;
        int i = PerksDetailActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(perksDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(perkDetailItem, "$item");
        // A URL that is empty or only whitespace opens nothing, but the analytics event below is
        // still logged.
        if (!StringsKt.isBlank(perkDetailItem.url)) {
            WebViewBottomSheetFragment.Companion.newInstance$default(WebViewBottomSheetFragment.Companion, perkDetailItem.url, false, 0, 6).show(perksDetailActivity.getSupportFragmentManager(), "web_view_bottom_sheet");
        }
        // The activity's view model is used here only to reach its analytics manager.
        BaseViewModel viewModel = perksDetailActivity.getViewModel();
        AnalyticsManager analyticsManager = viewModel.analyticsManager;
        AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.PerksVisitSite;
        String str = perkDetailItem.id;
        String str2 = perkDetailItem.name;
        String str3 = perkDetailItem.url;
        // These checks throw on null, but PerkDetailItem only stores non-null strings, so they
        // pass for any item it builds.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "url");
        Bundle bundle = new Bundle();
        bundle.putString("perks_id", str);
        bundle.putString("perk_name", str2);
        bundle.putString("site_url", str3);
        analyticsManager.logEvent(analyticsEvent, bundle);
    }
}
