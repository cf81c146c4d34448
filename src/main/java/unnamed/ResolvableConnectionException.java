/*
 * Wraps a Google Play services ConnectionResult that carries a resolution, and refuses one that
 * does not.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        // only results that carry a resolution are accepted
        if (!(connectionResult.b != 0 && connectionResult.c != null)) {
            Errors.illegalArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.");
            // If illegalArgument returns, throw null still raises an exception, so a rejected
            // result is never stored.
            throw null;
        }
        this.connectionResult = connectionResult;
    }
}
