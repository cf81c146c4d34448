/*
 * Starts watching the default network. It registers a NetworkAvailabilityCallback with
 * ConnectivityManager, at once reports Connected or Disconnected based on the current active
 * network, and returns a NetworkMonitorHandle holding the manager and callback.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import org.maplibre.compose.mlnffi.AndroidContextProvider

object NativeNetworkMonitorStarter : (Any?) -> AutoCloseable {
    override fun invoke(onStatusChanged: Any?): AutoCloseable {
        onStatusChanged as (NetworkState) -> Unit
        val context: Context = AndroidContextProvider.a
        val manager = ContextHelpers.getMapLibreContext()
            .getSystemService(ConnectivityManager::class.java)!!
        val callback = NetworkAvailabilityCallback(onStatusChanged)
        // The callback's monitor is held from registration through the initial report; the nested
        // lock on the same object is reentrant and does not block.
        synchronized(callback) {
            manager.registerDefaultNetworkCallback(callback)

            val currentNetwork = manager.activeNetwork
            synchronized(callback) {
                callback.currentNetwork = currentNetwork
                val initialState =
                    if (currentNetwork != null) NetworkState.Connected else NetworkState.Disconnected

                onStatusChanged.invoke(initialState)
            }
        }
        return NetworkMonitorHandle(0, manager, callback)
    }
}
