/*
 * Kotlin one-argument function used as a click action; it ignores the clicked view and reports
 * guestCount - 1, the adapter's last index, to the adapter's listener.
 */
package app.event.model.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Removes the last guest of the adapter when clicked.
 */
public final class GuestDeleteClickListener extends Lambda implements Function1 {

	public final GuestAdapter adapter;

	public GuestDeleteClickListener(final GuestAdapter adapter) {
		// Arity 1 matches Function1.
		super(1);
		this.adapter = adapter;
	}

	@Override
	public Object invoke(final Object view) {
		adapter.listener.onGuestRemoved(adapter.guestCount - 1);
		return Unit.INSTANCE;
	}
}
