package app.wiring;

import app.event.model.EventStateResolver;
import app.ui.util.StringResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the string resolver and the event state resolver a screen uses. Both are rejected if
 * null at construction, so code holding an instance can read either field without a null check.
 */
public final class ScreenDependencies {

    public final StringResolver strings;
    public final EventStateResolver eventStatusHelper;

    public ScreenDependencies(StringResolver strings, EventStateResolver eventStatusHelper) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(eventStatusHelper, "eventStatusHelper");
        this.strings = strings;
        this.eventStatusHelper = eventStatusHelper;
    }
}
