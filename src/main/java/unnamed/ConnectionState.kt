/*
 * Gives each connection state a short label for logs; calling toString on a DisconnectedState
 * throws IllegalStateException.
 */
package unnamed

sealed class ConnectionState {
    override fun toString(): String = when (this) {
        is ConnectedEvent -> "Connected"
        ConnectingBluetooth -> "Connecting.Bluetooth"
        ConnectingObserves -> "Connecting.Observes"
        ConnectingServices -> "Connecting.Services"
        DisconnectingEvent -> "Disconnecting"
        is DisconnectedState -> error("Unreachable")
    }
}
