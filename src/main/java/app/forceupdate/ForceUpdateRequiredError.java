/*
 * ErrorState subtype exposing one shared instance, built with a null first constructor argument.
 */
package app.forceupdate;

import app.network.error.State;

public final class ForceUpdateRequiredError extends State.ErrorState {

    public static final ForceUpdateRequiredError instance = new ForceUpdateRequiredError();

    public ForceUpdateRequiredError() {
        super(null, 1);
    }
}
