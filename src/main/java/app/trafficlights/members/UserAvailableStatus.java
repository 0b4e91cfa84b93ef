/*
 * Value that pairs a member id with an AvailableStatus; equality, hash and text are all built from
 * those two, and status holds the same value as availableStatus.
 */
package app.trafficlights.members;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class UserAvailableStatus {
    public final AvailableStatus availableStatus;
    /** The same status, under the name the member list reads. */
    public final AvailableStatus status;
    public final String id;

    public UserAvailableStatus(String id, AvailableStatus availableStatus) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(availableStatus, "availableStatus");
        this.id = id;
        this.availableStatus = availableStatus;
        this.status = availableStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAvailableStatus)) {
            return false;
        }
        UserAvailableStatus userAvailableStatus = (UserAvailableStatus) obj;
        // Ids are compared by content and statuses by identity; status is left out because the
        // constructor always sets it to availableStatus.
        return Intrinsics.areEqual(this.id, userAvailableStatus.id) && this.availableStatus == userAvailableStatus.availableStatus;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the status's hash, using the same two fields
        // that equals compares.
        return this.availableStatus.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        // Produces text of the form UserAvailableStatus(id=<id>, availableStatus=<status>).
        StringBuilder builder = UiHelpers.newBuilderString("UserAvailableStatus(id=");
        builder.append(this.id);
        builder.append(", availableStatus=");
        builder.append(this.availableStatus);
        builder.append(')');
        return builder.toString();
    }
}
