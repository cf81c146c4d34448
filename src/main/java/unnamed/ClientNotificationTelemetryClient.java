/*
 * Play services client that tells its library base class how to reach a notification telemetry
 * service. It supplies a version number, the service interface descriptor, the start action and a
 * supported feature set. It also turns a bound IBinder into a RemoteBinderProxy. Apart from that
 * conversion, every override returns a fixed value, and the constructor passes its arguments
 * straight to the base class.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ClientNotificationTelemetryClient extends com.google.android.gms.common.internal.a {
    @Override // com.google.android.gms.common.internal.a
    public final int f() {
        return 253600000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String j() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override // com.google.android.gms.common.internal.a
    public final boolean k() {
        return true;
    }

    public ClientNotificationTelemetryClient(Context context, Looper looper, int i, SpanTracker spanTracker, ConnectedCallback connectedCallback, FailedConnectionCallback failedCallback) {
        super(context, looper, i, spanTracker, connectedCallback, failedCallback);
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local implementation when the binder lives in the same
        // process, and that object is reused if it is a RemoteBinderProxy. Otherwise the remote
        // binder is wrapped using the same descriptor string that i returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        if (queryLocalInterface instanceof RemoteBinderProxy) {
            return (RemoteBinderProxy) queryLocalInterface;
        }
        return new RemoteBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
    }

    @Override // com.google.android.gms.common.internal.a
    public final Feature[] d() {
        return FeatureSets.telemetry;
    }
}
