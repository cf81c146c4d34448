/*
 * Reports network state for work constraints: observe wraps a network callback in a callbackFlow
 * that is tied to the given constraints.
 */
package unnamed;

import android.net.ConnectivityManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkStateMonitor implements FlowSource2 {
    public final ConnectivityManager connectivityManager;

    public NetworkStateMonitor(ConnectivityManager connectivityManager) {
        connectivityManager.getClass();
        this.connectivityManager = connectivityManager;
    }

    @Override // unnamed.FlowSource2
    public final Flow observe(NetworkConstraints networkConstraints) {
        networkConstraints.getClass();
        return FlowKt.callbackFlow(new NetworkCallbackFlow(networkConstraints, this, null));
    }

    /**
     * Answers true when the constraints carry an explicit network request; otherwise it answers
     * true only if a network type other than NOT_REQUIRED is demanded.
     */
    @Override // unnamed.FlowSource2
    public final boolean canSatisfy(EventKey eventKey) {
        return eventKey.constraints.getNetworkRequest() != null ? true : eventKey.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
    }
}
