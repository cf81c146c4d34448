/*
 * Immutable record of a runtime event: its type, source type, unsigned source and generation
 * numbers, message and payload.
 */
package unnamed

import kotlin.ULong

data class RuntimeEvent(
    val type: FeatureType,
    val sourceType: EventSourceType,
    val source: ULong,
    val generation: ULong,
    val message: String,
    val payload: GlyphsSource,
)
