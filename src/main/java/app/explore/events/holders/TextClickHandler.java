/*
 * Kotlin click action that passes a stored external-link item's url to a callback when a view is
 * clicked, ignoring the clicked view itself. super(1) marks it as a one-argument Lambda, and the
 * url is read at click time rather than at construction.
 */
package app.explore.events.holders;

import android.view.View;

import event.externallink.EventExternalLinkAdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1<? super String, Unit> callback;
    public final EventExternalLinkAdapterItem item;

    @Override
    public Unit invoke(View it) {
        callback.invoke(item.url);
        return Unit.INSTANCE;
    }

    public TextClickHandler(Function1<? super String, Unit> callback, EventExternalLinkAdapterItem item) {
        super(1);
        this.callback = callback;
        this.item = item;
    }
}
