/*
 * Forwards system network callbacks to NetworkStateLiveData as a single true or false connectivity
 * flag.
 */
package app.base2;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Network callback implementation that reports back to [NetworkStateLiveData].
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkStateLiveData viewModel;

    public NetworkStateCallback(NetworkStateLiveData networkStateLiveData) {
        viewModel = networkStateLiveData;
    }

    @Override
    public void onAvailable(Network network) {
        // A newly available network counts as connected, whatever other networks are doing.
        viewModel.postNetworkState(true);
    }

    @Override
    public void onLost(Network network) {
        viewModel.postNetworkState(false);
    }

    @Override
    public void onUnavailable() {
        // Called when no network could be found for the request, reported the same way as a lost
        // network.
        viewModel.postNetworkState(false);
    }
}
