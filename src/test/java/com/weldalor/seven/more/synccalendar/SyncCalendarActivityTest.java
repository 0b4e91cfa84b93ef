/*
 * Robolectric check that switching calendar sync on shows the stored calendar address and copies
 * it to the clipboard. The address is seeded in legacy preferences before the activity is built,
 * so the screen reads it during setup. The switch change is followed by idling the main looper,
 * and the screen and clipboard are then read.
 */
package com.weldalor.seven.more.synccalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.weldalor.seven.App;
import com.weldalor.seven.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Calendar sync for a member whose account gives a calendar address: turning sync on copies it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SyncCalendarActivityTest {

    @Test
    public void turningSyncOnCopiesTheCalendarAddress() {
        // The same application context gives both the preferences and the clipboard service.
        Context context = RuntimeEnvironment.getApplication();
        // As the account sync after sign-in keeps it.
        App.component.preferencesManager().legacyPrefs.setString("calendar_subscription_url", "https://club.test/calendar/1001.ics");
        // The extra is set to true for the `intent_extra_key_show_toolbar` key, the same way a
        // caller would build the intent.
        SyncCalendarActivity activity = Robolectric.buildActivity(SyncCalendarActivity.class,
                new Intent(context, SyncCalendarActivity.class).putExtra("intent_extra_key_show_toolbar", true)).setup().get();

        ((SwitchCompat) activity.findViewById(R.id.sync_calendar_switch)).setChecked(true);
        // Runs the work posted by the switch listener before the screen and clipboard are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The address is shown on screen exactly as it was stored.
        assertEquals("https://club.test/calendar/1001.ics", ((TextView) activity.findViewById(R.id.sync_calendar_url)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip holds the copied address; it is null if nothing was
        // copied.
        assertEquals("https://club.test/calendar/1001.ics", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
