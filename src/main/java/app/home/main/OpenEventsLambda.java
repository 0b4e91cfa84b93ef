/*
 * Opens the events section by building a VIEW intent whose data is the deep link for
 * EventsSection.EVENTS with the string Events. The intent carries a null image_url extra and goes
 * to the activity's own handleIntent rather than being started as a new activity.
 */
package app.home.main;

import android.content.Intent;

import com.weldalor.seven.main.MainActivity;

import com.example.app.feature.navigation.EventsSection;
import app.deeplink.DeepLinks;

public final class OpenEventsLambda extends j.w.c.l implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public OpenEventsLambda(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke() {
        MainActivity mainActivity = this.activity;
        Intent intent = new Intent("android.intent.action.VIEW", DeepLinks.buildUri(EventsSection.EVENTS, null, "Events", null));
        intent.putExtra("image_url", (String) null);
        mainActivity.handleIntent(intent);
        return kotlin.Unit.INSTANCE;
    }
}
