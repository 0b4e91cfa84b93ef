/*
 * Description-section item holding a deposit amount and a note.
 */
package app.event.model.item;

import com.weldalor.seven.R;

public final class EventDepositItem extends EventDescriptionItem {

	public final int amount;
	public final String note;

    public EventDepositItem(
		    final int amount,
		    final String note
    ) {
        // The null description becomes empty text in the EventDescriptionItem constructor.
        super(
			R.string.explore_events_event_deposit_label,
			null,
			R.string.event_cancellation_supporting_screening_paid
	    );
	    this.amount = amount;
	    this.note = note;
    }
}
