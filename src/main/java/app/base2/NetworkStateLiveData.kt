package app.base2

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData

/** A [LiveData] implementation that tracks network connectivity and can be observed normally. */
@SuppressLint("ObsoleteSdkInt")
class NetworkStateLiveData(
  val context: Context
) : LiveData<Boolean>() {

  private val connectivityManager by lazy {
    context.getSystemService(Context.CONNECTIVITY_SERVICE)
        as ConnectivityManager
  }

  /**
   * Lazy keeps one callback instance, because unregistering needs the same object that was
   * registered.
   */
  private val networkCallback by lazy { NetworkStateCallback(this) }

  override fun onActive() {
    updateNetworkState()
    // registerDefaultNetworkCallback needs API 24. It follows whichever network the system uses by
    // default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // If Android SDK version is Android N or above, we can listen the network,
      // By simply setting up the call back.
      connectivityManager.registerDefaultNetworkCallback(networkCallback)
    } else {
      // Below N, only cellular and Wi-Fi networks trigger the callback.
      val request: NetworkRequest = NetworkRequest.Builder()
          .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .build()

      connectivityManager.registerNetworkCallback(request, networkCallback)
    }
  }

  override fun onInactive() {
    connectivityManager.unregisterNetworkCallback(networkCallback)
  }

  /** Checks the current network state when being polled. */
  private fun updateNetworkState() {
    val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
    // No active network is treated as disconnected.
    val isConnected: Boolean = activeNetwork?.isConnected == true
    postNetworkState(isConnected)
  }

  /** Fire off the update to [LiveData] with the current network state. */
  fun postNetworkState(isConnected: Boolean) {
    // The first state is always posted while no value has been set yet; otherwise only changes are posted.
    if (value == null) { postValue(isConnected); return }
    // postValue lets this run off the main thread. value reflects only posts already delivered.
    if (value != isConnected) postValue(isConnected)
  }

  private val receiver by lazy { ConnectivityReceiver() }

  private inner class ConnectivityReceiver : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      updateNetworkState()
    }
  }

}
