package app.settings.list;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Toggles the switch before invoking the listener, so a listener reading the switch's checked
 * state sees the new value.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final SwitchCompat switchView;
    public final kotlin.jvm.functions.Function1 listener;

    @Override
    public final void onClick(View view) {
        SwitchCompat switchCompat = this.switchView;
        kotlin.jvm.functions.Function1 listener = this.listener;
        j.w.c.j_2.e(switchCompat, "$this_setOnSwitchClickListenerWithoutUpdatingItsState");
        j.w.c.j_2.e(listener, "$onClick");
        switchCompat.toggle();
        j.w.c.j_2.d(view, "it");
        listener.invoke(view);
    }

    public SwitchClickListener(SwitchCompat switchCompat, kotlin.jvm.functions.Function1 listener) {
        this.switchView = switchCompat;
        this.listener = listener;
    }
}
