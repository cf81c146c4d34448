/*
 * Holds a location and its manager as an enabled state, passing enable and disable on to a helper
 * built from the same pair. It starts or stops location monitoring on the manager only when the
 * other state is not also an EnabledLocationState. Equality and hashing use just these two values.
 */
package unnamed

internal class EnabledLocationState(
    override val location: ViewModelEffects,
    override val locationManager: PageSource
) : BaseLocationState(), LocationStateApi {
    private val helper = IdProvider(location, locationManager)

    override val flow = helper.receiversFlow as FlowState

    private val updatesFlow = FlowState(this, null, 5)

    override suspend fun disable(a: KeyedContent) {
        super.disable(a)

        helper.disable(a)

        // When switching to or from another enabled state, monitoring is left running rather than
        // stopped and restarted.
        if (a is EnabledLocationState) return

        locationManager.stopMonitoringLocation()
    }

    override suspend fun enable(a: KeyedContent) {
        super.enable(a)

        helper.enable(a)

        if (a is EnabledLocationState) return

        locationManager.startMonitoringLocation()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnabledLocationState) return false

        if (location != other.location) return false
        if (locationManager != other.locationManager) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal instances always share a hash code.
     */
    override fun hashCode(): Int {
        var result = location.hashCode()
        result = 31 * result + locationManager.hashCode()

        return result
    }

    override fun toString(): String = "Enabled(location=$location, locationManager=$locationManager)"
}
