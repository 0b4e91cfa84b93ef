/*
 * Click callback for the platform settings row: given the clicked View, it calls
 * SettingsButtonListener.onSettingsClicked and returns Unit, using the view only for a null check.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.settings.notifications.SettingsButtonListener;

import kotlin.Unit;

public final class PlatformSettingsClickHandler extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final SettingsButtonListener presenter;

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.presenter.onSettingsClicked();
        return Unit.INSTANCE;
    }

    public PlatformSettingsClickHandler(SettingsButtonListener settingsButtonListener) {
        super(1);
        this.presenter = settingsButtonListener;
    }
}
