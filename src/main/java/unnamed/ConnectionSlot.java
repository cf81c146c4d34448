/*
 * Abstract base holding one connection request's id, extras bundle and client, plus two connection
 * flags. Subclasses decide how a failure is handled and what counts as connected.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionSlot {
    public final int id;
    public final Bundle extras;
    public final com.google.android.gms.common.internal.a owner;
    public final com.google.android.gms.common.internal.a client;
    public Boolean connected;
    public boolean connecting;

    public ConnectionSlot(com.google.android.gms.common.internal.a client, int id, Bundle extras) {
        // owner and client are both set to the same object passed in.
        this.owner = client;
        this.client = client;
        // Starts with connected set to TRUE and connecting set to false.
        this.connected = Boolean.TRUE;
        this.connecting = false;
        this.id = id;
        this.extras = extras;
    }

    public abstract void onConnectionFailed(ConnectionResult connectionResult);
    public abstract boolean isConnected();
}
