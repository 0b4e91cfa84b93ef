/*
 * Turns each venue emission into a new header value on the view model. With a venue it looks for a
 * greeting whose enum name equals the venue id and uses its templates for the current locale or
 * its defaults, falling back to English morning, afternoon and evening strings when none matches;
 * without a venue it picks a time-of-day header. Title, first name, venue icon url and emoji are
 * then combined into a HeaderData.
 */
package app.home.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Venue;

import app.greeting.Greeting;
import app.greeting.GreetingTemplates;
import app.greeting.GreetingText;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VenueGreetingObserver implements Observer {
    public final MainViewModel $homeViewModel;

    public VenueGreetingObserver(MainViewModel mainViewModel) {
        this.$homeViewModel = mainViewModel;
    }

    // Builds the header from a venue-specific greeting, or from a time-of-day header without a venue.
    @Override
    public final void onChanged(Object value) {
        MainViewModel viewModel = this.$homeViewModel;
        Venue venue = (Venue) value;
        MutableLiveData<HeaderData> mutableLiveData = viewModel.headerData;
        Greeting greeting = null;
        GreetingText greetingText;
        if (venue != null) {
            Greeting.Companion companion = Greeting.Companion;
            String id = venue.getId();
            Locale locale = viewModel.localeProvider.getLocale();
            // The hour of day, 0 to 23 from the device clock, is what forHour receives below.
            int hour = Calendar.getInstance().get(11);
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(locale, "locale");
            Greeting[] greetings = Greeting.values();
            for (int i = 0; i < 7; i++) {
                Greeting candidate = greetings[i];
                // Matching is an exact, case-sensitive comparison of the enum name with the venue
                // id.
                if (Intrinsics.areEqual(candidate.name(), id)) {
                    greeting = candidate;
                    break;
                }
            }
            if (greeting != null) {
                GreetingTemplates templates = greeting.localizedTemplates.get(locale);
                // A greeting with no templates for this locale uses its default templates instead.
                if (templates == null) {
                    greetingText = greeting.defaultTemplates.forHour(hour);
                } else {
                    greetingText = templates.forHour(hour);
                }
            } else {
                greetingText = new GreetingTemplates(R.string.good_morning_english_label, R.string.good_afternoon_english_label, R.string.good_evening_english_label).forHour(hour);
            }
        } else {
            int hour = Calendar.getInstance().get(11);
            int titleRes;
            // Example: at 14:00 the hour is 14, which falls in 12 to 17, so the afternoon header
            // is used; these headers carry no emoji.
            if (hour >= 0 && hour < 5) {
                titleRes = R.string.home_night_header;
            } else if (5 <= hour && hour < 12) {
                titleRes = R.string.home_morning_header;
            } else if (12 <= hour && hour < 18) {
                titleRes = R.string.home_afternoon_header;
            } else if (18 <= hour && hour < 24) {
                titleRes = R.string.home_evening_header;
            } else {
                titleRes = R.string.home_welcome_header;
            }
            greetingText = new GreetingText(titleRes, null);
        }
        // setValue must run on the main thread. The first name becomes the subtitle and must be
        // non-null, since HeaderData rejects a null subtitle; a missing emoji goes through
        // getStringOrEmpty.
        mutableLiveData.setValue(new HeaderData(viewModel.stringResolver.getString(greetingText.titleRes), viewModel.accountPreferences.getFirstName(), venue != null ? venue.getVenueIcons().lightPng : null, viewModel.stringResolver.getStringOrEmpty(greetingText.emoji)));
    }
}
