/*
 * ErrorState subtype built with null and 1; the auth requests return its shared INSTANCE on a 401.
 */
package app.json.results;

import app.network.error.State;

public final class UnauthorizedResult extends State.ErrorState {

    public static final UnauthorizedResult INSTANCE = new UnauthorizedResult();

    public UnauthorizedResult() {
        super(null, 1);
    }

}
