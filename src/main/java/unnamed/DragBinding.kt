/*
 * Bundles the settings for one drag gesture binding as one immutable value.
 */
package unnamed

data class DragBinding(
    val enabled: Boolean,
    val pointerTypes: Set<PointerDevice>?,
    val mappings: List<DragMapping>,
    val pan: DragPanSettings,
    val rotatePitch: DragRotatePitchSettings,
    val fitBounds: FitBounds,
)
