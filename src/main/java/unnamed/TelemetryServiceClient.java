/*
 * Play services client for a client telemetry service. The constructor passes the fixed value 270
 * and the callbacks to the library base class and keeps TelemetryOptions. The overrides return a
 * version number, the service descriptor, the start action and a feature set. They also wrap the
 * bound binder in a TelemetryServiceProxy and build an extras Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a {
    public final TelemetryOptions options;

    @Override // com.google.android.gms.common.internal.a
    public final int f() {
        return 203400000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String j() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.a
    public final boolean k() {
        return true;
    }

    public TelemetryServiceClient(Context context, Looper looper, SpanTracker spanTracker, TelemetryOptions options, TelemetryCallbacks connectionCallbacks, TelemetryCallbacks failureCallbacks) {
        super(context, looper, 270, spanTracker, connectionCallbacks, failureCallbacks);
        this.options = options;
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface a(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local implementation from the same process is reused when it is a
        // TelemetryServiceProxy. Otherwise the binder is wrapped using the same descriptor that i
        // returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // com.google.android.gms.common.internal.a
    public final Feature[] d() {
        return FeatureSets.telemetry;
    }

    @Override // com.google.android.gms.common.internal.a
    public final Bundle e() {
        // options is only null-checked; the returned Bundle is always new and empty.
        this.options.getClass();
        return new Bundle();
    }
}
