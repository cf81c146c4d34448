/*
 * Computes a network state and passes it to the listener only when it differs from the state
 * reported last. Repeated calls that produce the same state notify the listener once.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

class NetworkStatusMonitor(
    private val modeSupplier: (Any?) -> Any?,
    private val listener: (NetworkState) -> Unit,
) {
    private val lock = ReentrantLock()
    private var connectivityHolder: MultiPurposeHolder? = null
    private var revision = 0
    private var lastReported: NetworkState? = null

    /**
     * Computes the current network status and invokes the listener if changed.
     */
    fun updateStatus() {
        val mode: ConnectivityMode = ConnectivityModeSystem
        val status = when (mode) {
            ConnectivityModeOn -> NetworkState.DEFAULT
            ConnectivityModeOff -> NetworkState.OFFLINE
            ConnectivityModeSystem -> {
                // In system mode the state is the holder's tertiary value. It is DEFAULT when
                // there is no holder or that value is null.
                val connectivityHolder = connectivityHolder
                (connectivityHolder?.tertiary as NetworkState?) ?: NetworkState.DEFAULT
            }

            ConnectivityModeUnspecified -> {
                throw IllegalStateException("UnspecifiedConnectivityMode is never used")
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }

        // lastReported starts as null, so the first call always notifies. For example, DEFAULT
        // followed by DEFAULT notifies once.
        if (status != lastReported) {
            listener(status)
            lastReported = status
        }
    }
}
