/*
 * A location listener that pushes each reported location into a shared flow. It asks for updates
 * again whenever a provider is enabled or disabled. Batched callbacks are split into single
 * locations in list order, so subscribers see one emission per fix. Flush and status callbacks are
 * ignored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LocationForwarder implements LocationListener {
    public final LocationFlowHolder locationFlow;
    public final LocationUpdater providerCallback;

    public LocationForwarder(LocationFlowHolder locationFlow, LocationUpdater providerCallback) {
        this.locationFlow = locationFlow;
        this.providerCallback = providerCallback;
    }

    @Override // android.location.LocationListener
    public final void onFlushComplete(int requestCode) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(List locations) {
        int count = locations.size();
        for (int i = 0; i < count; i++) {
            // Each element must be a Location. It goes through the single-location overload below,
            // so batched and single reports take the same path.
            Location location = (Location) locations.get(i);
            onLocationChanged(location);
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
        // getClass rejects a null provider name before updates are requested again.
        provider.getClass();
        this.providerCallback.requestUpdatesSafely();
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
        provider.getClass();
        this.providerCallback.requestUpdatesSafely();
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // getClass rejects a null location before it is emitted.
        location.getClass();
        ((MutableSharedFlow) this.locationFlow.flow).tryEmit(location);
    }
}
