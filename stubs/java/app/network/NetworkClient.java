package app.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its network client. The SDK is a
 * host-side service here, so requests are collected in order instead of sent.
 */
public final class NetworkClient {
    public final List<NetworkRequest> sent = new ArrayList<>();

    public synchronized void send(NetworkRequest request) {
        sent.add(request);
    }
}
