/*
 * ErrorState subtype with a shared static instance, constructed with a null first argument.
 */
package app.forceupdate;

import app.network.error.State;

public final class ServerUnavailableError extends State.ErrorState {
    public static final ServerUnavailableError instance = new ServerUnavailableError();

    public ServerUnavailableError() {
        super(null, 1);
    }
}
