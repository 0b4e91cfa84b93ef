/*
 * Click action for one menu row: opens that menu's URL with a VIEW intent started from the row
 * view's Context.
 */
package app.book.table.timeslots.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickAction extends Lambda implements Function1 {
    public final View view;
    public final Menu menu;

    public MenuItemClickAction(View view, Menu menu) {
        super(1);
        this.view = view;
        this.menu = menu;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view argument is only null-checked; the captured row view supplies the
        // Context instead.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        String menuUrl = this.menu.getMenuUrl();
        // A menu with no URL passes null to startIntent rather than an intent built from a missing
        // address.
        OnboardingHousePreferencesViewController.DefaultImpls.startIntent(context, menuUrl == null ? null : new Intent("android.intent.action.VIEW", Uri.parse(menuUrl)));
        // Returns Unit to satisfy the one-argument Kotlin function type.
        return Unit.INSTANCE;
    }
}
