/*
 * Serializable heading sample: a bearing, its reference, an optional accuracy and the measurement
 * instant.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
public data class HeadingMeasurement(
    val bearing: Bearing,
    val reference: HeadingReference,
    val accuracy: TimeDuration? = null,
    val measuredAt: Instant,
)
