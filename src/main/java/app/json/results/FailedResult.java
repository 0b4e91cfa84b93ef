/*
 * ErrorState subtype built with null and 1, offered as a shared INSTANCE.
 */
package app.json.results;

import app.network.error.State;

public final class FailedResult extends State.ErrorState {

    public static final FailedResult INSTANCE = new FailedResult();

    public FailedResult() {
        super(null, 1);
    }

}
