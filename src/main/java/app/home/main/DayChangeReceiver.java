/*
 * Pushes the day of the month to a listener once at construction and again on every broadcast
 * received.
 */
package app.home.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayChangeReceiver extends BroadcastReceiver {
    public final Function1<Integer, Unit> listener;

    public DayChangeReceiver(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Integer, Unit>) listener;
        // Because refresh runs here, the listener is invoked inside the constructor, before the
        // receiver is registered anywhere.
        refresh();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        refresh();
    }

    // Reports the current day of the month to the listener.
    public final void refresh() {
        // Calendar.getInstance uses the default time zone, so the value follows the device clock
        // at the time of the call.
        this.listener.invoke(Calendar.getInstance().get(5));
    }
}
