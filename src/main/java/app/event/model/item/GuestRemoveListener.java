/*
 * Callback that receives the zero-based index of the guest to remove.
 */
package app.event.model.item;

public interface GuestRemoveListener {
	void onGuestRemoved(int position);
}
