/*
 * Reacts to a failed event load: whatever throwable arrives, it sends the deeplink view model to
 * the EVENTS section, so every load error ends on that one section.
 */
package app.deeplink;

import com.example.app.feature.navigation.EventsSection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EventLoadErrorHandler implements Consumer {
    public final DeeplinkViewModel navigator;

    public EventLoadErrorHandler(DeeplinkViewModel deeplinkViewModel) {
        this.navigator = deeplinkViewModel;
    }

    public final void accept(Object value) {
        DeeplinkViewModel deeplinkViewModel = this.navigator;
        Throwable error = (Throwable) value;
        // Throws before navigating if the view model is null.
        Intrinsics.checkNotNullParameter(deeplinkViewModel, "this$0");
        deeplinkViewModel.showSection(EventsSection.EVENTS);
    }
}
