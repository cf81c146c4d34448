/*
 * Builds log message text about whether location is enabled, in one of two phrasings chosen by
 * kind.
 */
package unnamed;

import android.location.LocationManager;

import kotlin.jvm.functions.Function0;

public final class LocationStateLogger implements Function0 {
    /**
     * Selects the message: 0 gives the updateState line, and any other value gives the
     * start-monitoring line.
     */
    public final int kind;

    public final LocationClientHolder owner;

    public LocationStateLogger(LocationClientHolder p, int i) {
        this.kind = i;

        this.owner = p;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("updateState isLocationEnabled = ");
                // A null location manager is reported as false rather than failing, and so is a
                // manager for which LocationChecks reports location as disabled.
                LocationManager locationManager = (LocationManager) this.owner.locationManager;
                sb.append(locationManager != null && LocationChecks.isLocationEnabled(locationManager));
                return sb.toString();
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Start monitoring service state (");
                LocationManager locationManager1 = (LocationManager) this.owner.locationManager;
                sb2.append(locationManager1 != null && LocationChecks.isLocationEnabled(locationManager1));
                // Closes the parenthesis, so the message reads like "Start monitoring service
                // state (true)".
                sb2.append(')');
                return sb2.toString();
        }
    }
}
