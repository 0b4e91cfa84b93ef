/*
 * Provides one shared one-argument function that maps a UserAvailableStatus to its availableStatus
 * field.
 */
package app.discover.data;

import app.trafficlights.members.UserAvailableStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileNameMapper extends Lambda implements Function1 {
    public static final ProfileNameMapper INSTANCE = new ProfileNameMapper();

    public ProfileNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        UserAvailableStatus userAvailableStatus = (UserAvailableStatus) obj;
        // A null argument fails here with an exception instead of reaching the field read.
        Intrinsics.checkParameterIsNotNull(userAvailableStatus, "it");
        return userAvailableStatus.availableStatus;
    }
}
