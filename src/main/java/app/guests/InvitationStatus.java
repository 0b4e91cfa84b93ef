/*
 * Statuses an invitation can have. Each one pairs a theme colour attribute with a label string, so
 * a status can be shown in its own colour and wording.
 */
package app.guests;

import com.weldalor.seven.R;

public enum InvitationStatus {
    PENDING(R.attr.colorInvitationPending, R.string.invite_status_pending),
    ACCEPTED(R.attr.colorInvitationAccepted, R.string.invite_status_accepted),
    REJECTED(R.attr.colorInvitationRejected, R.string.invite_status_rejected),
    CANCELLED(R.attr.colorInvitationCancelled, R.string.invite_status_cancelled),
    REMOVED(R.attr.colorInvitationRemoved, R.string.invite_status_removed);
    
    /**
     * Theme attribute reference, to be resolved against a theme rather than used as a colour
     * value.
     */
    public final int colorAttr;
    public final int labelRes;

    InvitationStatus(int colorAttr, int labelRes) {
        this.colorAttr = colorAttr;
        this.labelRes = labelRes;
    }
}
