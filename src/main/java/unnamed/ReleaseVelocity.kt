/*
 * Holds optional release velocities for each gesture, combines two sets field by field, and clears
 * the entries of one gesture type.
 */
package unnamed

data class ReleaseVelocity(
    val pan: Offset? = null,
    val zoom: Double? = null,
    val bearing: Double? = null,
    val pitch: Double? = null,
    val zoomAnchor: DpOffset? = null,
    val bearingAnchor: DpOffset? = null
) {

    /**
     * Values in this object win, and each anchor follows its velocity, so a zoom taken from other
     * also brings other's zoomAnchor.
     */
    fun merge(other: ReleaseVelocity?): ReleaseVelocity {
        return ReleaseVelocity(
            pan = pan ?: other?.pan,
            zoom = zoom ?: other?.zoom,
            bearing = bearing ?: other?.bearing,
            pitch = pitch ?: other?.pitch,
            zoomAnchor = if (zoom != null) zoomAnchor else other?.zoomAnchor,
            bearingAnchor = if (bearing != null) bearingAnchor else other?.bearingAnchor
        )
    }

    /**
     * Returns a copy with the given type's velocity set to null, along with its anchor where it
     * has one.
     */
    fun forType(type: GestureType): ReleaseVelocity {
        return when (type) {
            GestureType.PAN -> copy(pan = null)
            GestureType.ZOOM -> copy(zoom = null, zoomAnchor = null)
            GestureType.BEARING -> copy(bearing = null, bearingAnchor = null)
            GestureType.PITCH -> copy(pitch = null)
        }
    }
}
