package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.splash.forceupdate.ForceUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J2: the update screen's button opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class GateScreensTest {

    @Test
    public void forceUpdateButtonOpensTheStorePage() {
        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class).setup().get();
        assertEquals(update.getString(R.string.force_update_header), ((TextView) update.findViewById(R.id.title)).getText().toString());
        update.findViewById(R.id.primary_button).performClick();
        GateMember.idle();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.weldalor.seven", store.getDataString());
    }
}
