/*
 * Pairs a location with its location manager as a value type. Equality and the hash use both
 * fields, for example hash = 31 * location.hashCode() + locationManager.hashCode(), and toString
 * prints both.
 */
package unnamed

public class InitializingLocation(public override val location: ViewModelEffects, public override val locationManager: PageSource) : LocationBase(), LocationProvider, LocationMarker {
    public override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is InitializingLocation -> false
            location != other.location -> false
            locationManager != other.locationManager -> false
            else -> true
        }

    public override fun hashCode(): Int = 31 * location.hashCode() + locationManager.hashCode()

    public override fun toString(): String = "Initializing(location=$location, locationManager=$locationManager)"
}
