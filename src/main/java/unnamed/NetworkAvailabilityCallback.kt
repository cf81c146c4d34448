/*
 * Connectivity callback that tracks the latest available network and reports AVAILABLE or LOST;
 * both handlers are synchronized, keeping currentNetwork and the reports in step.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(
    val onStatusChanged : (NetworkState) -> Unit,
): ConnectivityManager.NetworkCallback() {

    var currentNetwork : Network? = null

    @Synchronized
    override fun onAvailable(network: Network) {
        currentNetwork = network
        onStatusChanged(NetworkState.AVAILABLE)
    }

    @Synchronized
    override fun onLost(network: Network) {
        // Losing an older, replaced network reports nothing.
        if(network != currentNetwork) return
        currentNetwork = null
        onStatusChanged(NetworkState.LOST)
    }

}
