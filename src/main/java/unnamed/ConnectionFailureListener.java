/*
 * Callback invoked with a ConnectionResult describing a connection attempt that failed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
